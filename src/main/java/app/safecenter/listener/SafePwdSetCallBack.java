/*
 * Handles a processed safe-password save: it shows the server message, sets the cached user info's
 * payment-password flag to 1 and closes SafePwdSetActivity. Progress is shown in onBefore and
 * hidden in onAfter.
 */
package app.safecenter.listener;

import app.common.AppGlobals;

import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class SafePwdSetCallBack extends JsonCallBack<StringResponse> {

    public final SafePwdSetActivity activity;

    public SafePwdSetCallBack(SafePwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(StringResponse response) {
        AppGlobals.showToast(response.getMsg());
        // The cached flag is updated before finish(), so any screen that reads the user info after
        // this one closes sees the value 1.
        AppGlobals.getUserInfo().setIs_set_payment_password(1);
        activity.finish();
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
