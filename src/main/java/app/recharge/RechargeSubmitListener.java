package app.recharge;

import android.view.View;

import com.calmerel.timebank.biz.assets.RechargeActivity;

/**
 * Click handler that starts a recharge through the activity.
 */
public class RechargeSubmitListener implements View.OnClickListener {

    public final RechargeActivity activity;

    public RechargeSubmitListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitRecharge();
    }
}
