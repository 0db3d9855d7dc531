package app.recharge;

import android.view.View;

import com.calmerel.timebank.biz.assets.RechargeActivity;

/**
 * Click handler that starts a recharge through the activity.
 */
public class RechargeBackListener implements View.OnClickListener {

    public final RechargeActivity activity;

    public RechargeBackListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitRecharge();
    }
}
