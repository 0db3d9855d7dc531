/*
 * Passes the server message from a processed StringResponse to RegisterActivity.showMessage and
 * touches nothing else; it overrides neither onBefore nor onAfter.
 */
package com.calmerel.timebank.ui.login;

import com.calmerel.timebank.biz.login.RegisterActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class RegisterMsgCallback extends JsonCallBack<StringResponse> {
    public final RegisterActivity activity;

    public RegisterMsgCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(StringResponse response) {
        RegisterActivity.showMessage(activity, response.getMsg());
    }
}
