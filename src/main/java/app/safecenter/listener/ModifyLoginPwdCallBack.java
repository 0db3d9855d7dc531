/*
 * Handles the reply to a login-password change on ModifyLoginPwdActivity. When a response is
 * processed, the only effect is a toast with the server message. The activity's progress indicator
 * is shown in onBefore and hidden in onAfter.
 */
package app.safecenter.listener;

import app.common.AppGlobals;

import com.calmerel.timebank.biz.safecenter.ModifyLoginPwdActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class ModifyLoginPwdCallBack extends JsonCallBack<StringResponse> {
    public final ModifyLoginPwdActivity activity;

    public ModifyLoginPwdCallBack(ModifyLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(StringResponse response) {
        AppGlobals.showToast(response.getMsg());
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
