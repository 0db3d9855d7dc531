/*
 * Opens the recharge screen for a result with TimeTokenAssetActivity.REQUEST_CODE. The asset
 * activity can then match the returned result to this launch.
 */
package app.recharge;

import android.view.View;

import com.calmerel.timebank.biz.assets.RechargeActivity;
import com.calmerel.timebank.biz.assets.TimeTokenAssetActivity;

public class TimeTokenRechargeListener implements View.OnClickListener {

    public final TimeTokenAssetActivity activity;

    public TimeTokenRechargeListener(TimeTokenAssetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateForResult(RechargeActivity.class, TimeTokenAssetActivity.REQUEST_CODE);
    }
}
