/*
 * Response handler that applies a returned TimeTask to DigCoinActivity, wrapping the request in
 * the activity's progress indicator; its body matches DigCoinLoadGameCallBack, so the two differ
 * only by type.
 */
package app.home.listeners;

import com.calmerel.timebank.biz.home.DigCoinActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.model.TimeTask;

public class DigCoinTaskCallBack extends JsonCallBack<BaseResponse<TimeTask>> {
    public final DigCoinActivity activity;

    public DigCoinTaskCallBack(DigCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(BaseResponse<TimeTask> response) {
        DigCoinActivity.accessApplyTask(activity, response.getData());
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
