/*
 * Receives the star-time detail reply. onBefore and onAfter wrap the request in the activity's
 * progress indicator, and process passes the response data to showDetail to fill the detail
 * screen.
 */
package app.starTime.ui;

import com.calmerel.timebank.biz.time.StarTimeDetailActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StarTimeDetailResponse;

public class StarTimeDetailCallBack extends JsonCallBack<StarTimeDetailResponse> {

    public final StarTimeDetailActivity activity;

    public StarTimeDetailCallBack(StarTimeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(StarTimeDetailResponse r) {
        StarTimeDetailActivity.showDetail(activity, r.getData());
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
