/*
 * Loads the forever-time project list: shows progress before the request, stores the returned
 * items on the activity and calls setupList, then hides progress in onAfter.
 */
package app.forever.ui;

import com.calmerel.timebank.biz.forever.ForeverListActivity;
import com.calmerel.timebank.http.ForeverTimeListResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class ForeverListCallBack extends JsonCallBack<ForeverTimeListResponse> {

    public final ForeverListActivity activity;

    public ForeverListCallBack(ForeverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(ForeverTimeListResponse msg) {
        ForeverTimeListResponse.ForeverTime data = msg.getData();
        // Assigned before setupList, and ForeverSelectListener later reads this list by page
        // index.
        activity.items = data.getData();
        activity.setupList();
    }

    @Override
    public void onAfter() {
        activity.hideProgress();
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }
}
