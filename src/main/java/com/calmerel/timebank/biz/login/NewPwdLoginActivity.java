/*
 * Final step of password recovery. It reads the username and captcha from the starting intent. On
 * the title bar's commit action it checks that the two password entries match, then posts all four
 * values to common/reset_password, with the reply going to NewPwdLoginResponseCallback.
 */
package com.calmerel.timebank.biz.login;

import android.os.Bundle;

import app.ui.TitleBarActivity;
import com.calmerel.timebank.ui.login.NewPwdLoginClickListener;
import com.calmerel.timebank.ui.login.NewPwdLoginResponseCallback;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.widget.PwdEditText;

/**
 * 重新设置密码界面
 */

public class NewPwdLoginActivity extends TitleBarActivity {

    public PwdEditText newPwdInput;
    public PwdEditText newPwdAgainInput;

    public String username;
    public String captcha;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        newPwdInput = findViewById(R.id.edt_new_pwd);
        newPwdAgainInput = findViewById(R.id.edt_new_pwd_again);
    }

    @Override
    public void initListener() {
        // ResetPwdActivity.gotoNewPwd supplies these extras; if the screen is started without
        // them, both fields stay null.
        username = getIntent().getStringExtra("username");
        captcha = getIntent().getStringExtra("captcha");
        showTitle(R.string.set_new_pwd);
        setRightText(R.string.commit)
                .setRightClickListener(new NewPwdLoginClickListener(this));
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_new_pwd_login);
    }

    private void reset() {
        String newPwd = newPwdInput.getText().toString();
        String confirmPwd = newPwdAgainInput.getText().toString();
        // This is an exact comparison: "abc" and "abc " differ, while two empty fields count as
        // equal and go on to the request.
        if (!newPwd.equals(confirmPwd)) {
            showToast(R.string.pwd_inconformity);
            return;
        }
        FormRequest.create()
                .path("common/reset_password")
                .param("username", username)
                .param("password", newPwd)
                .param("confirm_password", confirmPwd)
                .param("captcha", captcha)
                .send(new NewPwdLoginResponseCallback(this));
    }

    /**
     * Public static entry for running the private reset() from outside this class.
     */
    public static void resetClick(NewPwdLoginActivity activity) {
        activity.reset();
    }
}
