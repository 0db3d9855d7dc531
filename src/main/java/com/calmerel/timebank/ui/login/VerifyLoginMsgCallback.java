/*
 * Once the request's StringResponse is processed, shows its message on VerifyLoginActivity and
 * starts the code view's countdown, in that order.
 */
package com.calmerel.timebank.ui.login;

import com.calmerel.timebank.biz.login.VerifyLoginActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class VerifyLoginMsgCallback extends JsonCallBack<StringResponse> {
    public final VerifyLoginActivity activity;

    public VerifyLoginMsgCallback(VerifyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(StringResponse response) {
        VerifyLoginActivity.showMessage(activity, response.getMsg());
        // The countdown begins here, after the response, not when the request is sent.
        VerifyLoginActivity.getCodeViewOf(activity).startCountdown();
    }
}
