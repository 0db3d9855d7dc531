/*
 * Code-based login on the layout shared with password reset. initData looks up the account, code,
 * code view and login button, and initView then wires them along with the title-bar register
 * action. initListener binds non-blank validators on both inputs to VerifyLoginEnabledListener.
 * Requesting a code rejects a blank account and posts to common/login_send_captcha. Logging in
 * posts the account and code to common/login_captcha. The static helpers expose the views, toasts
 * and private actions to the listener and callback classes.
 */
package com.calmerel.timebank.biz.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import app.ui.TitleBarActivity;
import com.calmerel.timebank.ui.login.VerifyLoginRegisterClickListener;
import com.calmerel.timebank.ui.login.VerifyLoginEnabledListener;
import com.calmerel.timebank.ui.login.VerifyLoginMsgCallback;
import com.calmerel.timebank.ui.login.VerifyLoginResponseCallback;
import com.calmerel.timebank.ui.login.VerifyLoginGetCodeClickListener;
import com.calmerel.timebank.ui.login.VerifyLoginSubmitClickListener;
import app.common.PinInputManager;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.widget.VerifyCodeTextView;

/**
 * 验证码登录
 */

public class VerifyLoginActivity extends TitleBarActivity {
    public EditText accountInput;
    public EditText verifyCodeInput;
    public VerifyCodeTextView getCodeView;
    public Button loginButton;

    @Override
    public void initView() {
        setRightText(R.string.register)
                .setRightClickListener(new VerifyLoginRegisterClickListener(
                        this));

        // getCodeView and loginButton come from initData; if it has not run, these calls throw
        // NullPointerException.
        getCodeView
                .setOnClickListener(new VerifyLoginGetCodeClickListener(this));

        loginButton.setOnClickListener(
                new VerifyLoginSubmitClickListener(this));
    }

    @Override
    public void initData() {
        accountInput = findViewById(R.id.edt_account);
        verifyCodeInput = findViewById(R.id.edt_verify_code);
        getCodeView = findViewById(R.id.tv_get_code);
        loginButton = findViewById(R.id.btn_login);
    }

    @Override
    public void initListener() {
        showTitle(R.string.verify_code_login);

        PinInputManager.create().addRegexValidator(accountInput, "^\\S+$")
                .addRegexValidator(verifyCodeInput, "^\\S+$")
                .bindAll(new VerifyLoginEnabledListener(this));
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_verify_login);
    }

    private void gotoRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        // This uses plain startActivity, not startActivityForResult, and the class has no
        // onActivityResult, so finishing registration leaves this screen open.
        startActivity(intent);
    }

    public static VerifyCodeTextView getCodeViewOf(VerifyLoginActivity activity) {
        return activity.getCodeView;
    }

    public static Button getLoginButton(VerifyLoginActivity activity) {
        return activity.loginButton;
    }

    public static void gotoRegisterClick(VerifyLoginActivity activity) {
        activity.gotoRegister();
    }

    public static void showMessage(VerifyLoginActivity activity, String msg) {
        activity.showToast(msg);
    }

    private void requestVerifyCode() {
        String account = accountInput.getText().toString();
        // Spaces alone count as blank here, but a valid account is sent untrimmed.
        if (account.trim().isEmpty()) {
            showToast(R.string.hint_input_account);
            return;
        }

        // No countdown is started before this request, unlike registration.
        FormRequest.create()
                .path("common/login_send_captcha")
                .param("username", account)
                .send(new VerifyLoginMsgCallback(
                        this));
    }

    public static void requestVerifyCodeClick(VerifyLoginActivity activity) {
        activity.requestVerifyCode();
    }

    private void onLoginClick() {
        // Both values are read as typed, leading and trailing spaces included.
        String account = accountInput.getText().toString();
        String captcha = verifyCodeInput.getText().toString();

        // There is no blank check here, so the validators bound in initListener are the only screen
        // on these inputs.
        FormRequest.create()
                .path("common/login_captcha")
                .param("username", account)
                .param("captcha", captcha)
                .send(new VerifyLoginResponseCallback(
                        this));
    }

    public static void loginClick(VerifyLoginActivity activity) {
        activity.onLoginClick();
    }
}
