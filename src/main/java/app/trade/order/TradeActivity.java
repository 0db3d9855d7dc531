package app.trade.order;

import android.os.Bundle;

import app.ui.BaseActivity;

import b.a.G;

import com.tbank.tbank.R;

/**
 * Only sets the trade layout; what it shows comes from that layout.
 */
public class TradeActivity extends BaseActivity {

    @Override
    public void onCreate(@G Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_trade);
    }
}
