/*
 * Response handler for the game load request: it shows the activity's progress before the request,
 * hides it afterwards, and applies the returned TimeTask to the activity.
 */
package app.home.listeners;

import com.calmerel.timebank.biz.home.DigCoinActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.model.TimeTask;

public class DigCoinLoadGameCallBack extends JsonCallBack<BaseResponse<TimeTask>> {
    public final DigCoinActivity activity;

    public DigCoinLoadGameCallBack(DigCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfter() {
        activity.hideProgress();
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }

    @Override
    public void process(BaseResponse<TimeTask> response) {
        // getData is passed through unchecked, so accessApplyTask receives whatever the response
        // holds, even null.
        DigCoinActivity.accessApplyTask(activity, response.getData());
    }
}
