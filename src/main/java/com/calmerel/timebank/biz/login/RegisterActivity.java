/*
 * Registration screen. initData looks up the six views, and initView then attaches click listeners
 * to the register button and the get-code view. initListener links the two password fields and
 * binds non-blank validators on all four inputs to RegisterEnabledListener. Requesting a code
 * rejects a blank account, starts the countdown and posts to the send-captcha endpoint.
 * Registering stops on mismatched passwords, otherwise it posts the account, code and both
 * passwords.
 */
package com.calmerel.timebank.biz.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import app.ui.TitleBarActivity;
import com.calmerel.timebank.ui.login.RegisterClickListener;
import com.calmerel.timebank.ui.login.RegisterEnabledListener;
import com.calmerel.timebank.ui.login.RegisterMsgCallback;
import com.calmerel.timebank.ui.login.RegisterResponseCallback;
import com.calmerel.timebank.ui.login.RegisterGetCodeClickListener;
import app.common.PinInputManager;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.widget.PwdEditText;
import com.calmerel.timebank.widget.VerifyCodeTextView;

/**
 * 注册
 */
public class RegisterActivity extends TitleBarActivity {

    public EditText accountInput;
    public EditText verifyCodeInput;
    public PwdEditText pwdInput;
    public EditText pwdAgainInput;
    public VerifyCodeTextView getCodeView;
    public Button registerButton;

    @Override
    public void initView() {
        // registerButton and getCodeView are dereferenced here, so initData must already have
        // assigned them or this throws NullPointerException.
        registerButton
                .setOnClickListener(new RegisterClickListener(this));

        getCodeView
                .setOnClickListener(new RegisterGetCodeClickListener(this));
    }

    @Override
    public void initData() {
        accountInput = findViewById(R.id.edt_account);
        verifyCodeInput = findViewById(R.id.edt_verify_code);
        pwdInput = findViewById(R.id.edt_pwd);
        pwdAgainInput = findViewById(R.id.edt_pwd_again);
        getCodeView = findViewById(R.id.tv_get_code);
        registerButton = findViewById(R.id.btn_register);
    }

    @Override
    public void initListener() {
        showTitle(R.string.welcome_register);

        pwdInput.linkWith(pwdAgainInput);

        // The same no-whitespace rule applies to all four fields, so, for example, a code typed
        // with a trailing space fails.
        PinInputManager.create().addRegexValidator(accountInput, "^\\S+$")
                .addRegexValidator(verifyCodeInput, "^\\S+$")
                .addRegexValidator(pwdInput, "^\\S+$")
                .addRegexValidator(pwdAgainInput, "^\\S+$")
                .bindAll(new RegisterEnabledListener(this));
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_register);
    }

    /**
     * 注册
     */
    private void register() {

        String newPwd = pwdInput.getText().toString();
        String confirmPwd = pwdAgainInput.getText().toString();

        // A mismatch shows a toast and returns before any request is built.
        if (!newPwd.equals(confirmPwd)) {
            showToast(R.string.pwd_inconformity);
            return;
        }

        String account = accountInput.getText().toString();
        String captcha = verifyCodeInput.getText().toString();

        FormRequest.create()
                .path("common/register")
                .param("username", account)
                .param("captcha", captcha)
                .param("password", newPwd)
                .param("confirm_password", confirmPwd)
                .send(new RegisterResponseCallback(this));
    }

    private void requestVerifyCode() {
        String account = accountInput.getText().toString();
        // trim() makes "   " count as blank, but a valid account is still sent untrimmed, so "
        // bob" goes out with its leading space.
        if (account.trim().isEmpty()) {
            showToast(R.string.hint_input_account);
            return;
        }

        // The countdown starts before the request is sent, so it runs even if sending the code
        // later fails.
        getCodeView.startCountdown();

        FormRequest.create()
                .path("common/register_send_captcha")
                .param("username", account)
                .send(new RegisterMsgCallback(this));
    }

    public static Button getRegisterButton(RegisterActivity activity) {
        return activity.registerButton;
    }

    public static void registerClick(RegisterActivity activity) {
        activity.register();
    }

    public static void requestVerifyCodeClick(RegisterActivity activity) {
        activity.requestVerifyCode();
    }

    /**
     * showToast and showMessage behave identically; both pass msg to the activity's own toast.
     */
    public static void showToast(RegisterActivity activity, String msg) {
        activity.showToast(msg);
    }

    public static void showMessage(RegisterActivity activity, String msg) {
        activity.showToast(msg);
    }
}
