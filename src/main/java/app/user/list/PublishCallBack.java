/*
 * Handles the publish response by showing the server's message as a toast, with the activity's
 * progress indicator shown during the request.
 */
package app.user.list;

import com.calmerel.timebank.biz.user.PublishActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;

import app.common.AppGlobals;

public class PublishCallBack extends JsonCallBack<BaseResponse<String>>{

    public final PublishActivity activity;

    public PublishCallBack(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }

    @Override
    public void onAfter() {
        activity.hideProgress();
    }

    @Override
    public void process(BaseResponse<String> response) {
        // Only the message is shown; no other state changes here.
        AppGlobals.showToast(response.getMsg());
    }
}
