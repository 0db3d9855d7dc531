/*
 * Handles the reply to a verification-code request on SafePwdSetActivity. The server message goes
 * to the activity's message display and the code view's countdown is started. Both happen only
 * inside process, while progress is shown in onBefore and hidden in onAfter.
 */
package app.safecenter.listener;

import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class SafePwdRefreshCallBack extends JsonCallBack<StringResponse> {
    public final SafePwdSetActivity activity;

    public SafePwdRefreshCallBack(SafePwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(StringResponse response) {
        // The server message is shown first, and then the code view's own countdown
        // timer starts.
        SafePwdSetActivity.accessShowMessage(activity, response.getMsg());
        SafePwdSetActivity.accessVerifyCodeView(activity).startCountdown();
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
