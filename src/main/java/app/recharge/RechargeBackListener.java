package app.recharge;

import android.view.View;

import com.calmerel.timebank.biz.assets.RechargeActivity;

/**
 * Click handler that starts a recharge through the activity's static entry point.
 */
public class RechargeBackListener implements View.OnClickListener {

    public final RechargeActivity activity;

    public RechargeBackListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RechargeActivity.triggerRecharge(activity);
    }
}
