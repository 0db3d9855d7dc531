/*
 * After a processed StringResponse, shows the server message on ResetPwdActivity and then starts
 * the countdown on its code view.
 */
package com.calmerel.timebank.ui.login;

import com.calmerel.timebank.biz.login.ResetPwdActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class ResetPwdResponseCallback extends JsonCallBack<StringResponse> {
    public final ResetPwdActivity activity;

    public ResetPwdResponseCallback(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(StringResponse response) {
        ResetPwdActivity.showMessage(activity, response.getMsg());
        // The countdown starts here, after the response, not when the request is sent.
        ResetPwdActivity.getCodeViewOf(activity).startCountdown();
    }
}
