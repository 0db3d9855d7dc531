/*
 * Opens PublishActivity for the current circle and passes the circle's id under "ID".
 */
package app.circle.ui;

import android.os.Bundle;
import android.view.View;

import app.common.AppGlobals;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.fancircle.HouseActivity;
import com.calmerel.timebank.biz.user.PublishActivity;

public class HousePublishClickListener implements View.OnClickListener {

    public final HouseActivity activity;

    public HousePublishClickListener(HouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If the circle has not loaded yet, the tap shows an error toast and starts loading
        // instead of navigating.
        if (activity.house == null) {
            AppGlobals.showToastResource(R.string.occur_exception);
            activity.loadHomepage();
            return;
        }
        Bundle bundle = new Bundle();
        // The id comes from circleHome, while house is only used for the loaded check above.
        bundle.putString("ID", activity.circleHome.getId());
        activity.navigate(PublishActivity.class, bundle);
    }
}
