/*
 * Click handler that only shows a fixed toast message and takes no other action.
 */
package app.recharge;

import android.view.View;

import app.common.AppGlobals;

import com.calmerel.timebank.biz.assets.TimeTokenAssetActivity;

public class TimeTokenComingSoonListener implements View.OnClickListener {

    public final TimeTokenAssetActivity activity;

    public TimeTokenComingSoonListener(TimeTokenAssetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppGlobals.showToast("暂未开放，敬请期待");
    }
}
