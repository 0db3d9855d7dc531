/*
 * Trade screen that calls the base onCreate first and then sets activity_time_trade as its
 * content.
 */
package app.trade.order;

import android.os.Bundle;

import app.ui.BaseActivity;

import androidx.annotation.Nullable;

import com.tbank.tbank.R;

public class TradeActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_trade);
    }
}
