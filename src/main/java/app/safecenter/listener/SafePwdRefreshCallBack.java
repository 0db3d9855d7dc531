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
        // The countdown is started with the server message first, and then the code view's own
        // timer starts.
        SafePwdSetActivity.startCountdown(activity, response.getMsg());
        SafePwdSetActivity.getVerifyCodeView(activity).start();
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
