/*
 * Keeps the detail captured when the listener was built and hands it to the activity's shareDetail
 * on click, so the shared data is the detail shown at bind time.
 */
package app.forever.ui;

import android.view.View;

import com.calmerel.timebank.biz.forever.ForeverTimeDetailActivity;
import com.calmerel.timebank.http.ForeverTimeDetailResponse;

public class DetailShareClickListener implements View.OnClickListener {

    public final ForeverTimeDetailActivity activity;
    public final ForeverTimeDetailResponse.ForeverTimeDetail detail;

    public DetailShareClickListener(ForeverTimeDetailActivity activity, ForeverTimeDetailResponse.ForeverTimeDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        activity.shareDetail(detail);
    }
}
