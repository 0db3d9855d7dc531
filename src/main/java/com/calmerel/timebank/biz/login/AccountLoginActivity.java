/*
 * Password login screen. initContent sets the layout, and initView wires the title-bar register
 * action plus the forgot-password, code-login and submit clicks. initData looks up the account,
 * password and button fields, and initListener binds non-blank validators on both inputs to
 * AccountLoginEnabledListener. The register, reset and code-login screens are all opened for a
 * result under one request code, and any RESULT_OK coming back closes this screen too. The static
 * helpers let the listener and callback classes reach the private navigation and login methods and
 * the login button.
 */
package com.calmerel.timebank.biz.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.ui.TitleBarActivity;
import com.calmerel.timebank.ui.login.AccountLoginRegisterClickListener;
import com.calmerel.timebank.ui.login.AccountLoginEnabledListener;
import com.calmerel.timebank.ui.login.AccountLoginSubmitClickListener;
import com.calmerel.timebank.ui.login.AccountLoginResponseCallback;
import com.calmerel.timebank.ui.login.AccountLoginForgetClickListener;
import com.calmerel.timebank.ui.login.AccountLoginVerifyClickListener;
import app.common.PinInputManager;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.widget.PwdEditText;

/**
 * 登录页。
 */
public class AccountLoginActivity extends TitleBarActivity {

    /**
     * One code is shared by all three child screens, and onActivityResult never reads requestCode,
     * so the screens are not told apart on return.
     */
    public static final int REQUEST_CODE = 100;

    public EditText accountInput;
    public PwdEditText pwdInput;
    public Button loginButton;

    @Override
    public void initView() {
        // The register entry lives in the title bar's right-hand text, not in the layout.
        setRightText(R.string.register)
                .setRightClickListener(new AccountLoginRegisterClickListener(this));
        findViewById(R.id.tv_forgot_pwd)
                .setOnClickListener(new AccountLoginForgetClickListener(this));
        findViewById(R.id.tv_verify_login)
                .setOnClickListener(new AccountLoginVerifyClickListener(this));
        // This looks up btn_login directly, separately from the loginButton field that initData
        // assigns.
        findViewById(R.id.btn_login)
                .setOnClickListener(new AccountLoginSubmitClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code decides: RESULT_OK from any child closes this screen, and any other
        // code leaves it open.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void initData() {
        // These fields stay null until initData runs, and both initListener and login() read them.
        accountInput = findViewById(R.id.edt_account);
        pwdInput = findViewById(R.id.edt_pwd);
        loginButton = findViewById(R.id.btn_login);
    }

    @Override
    public void initListener() {
        showTitle(R.string.welcome_login);
        // "^\\S+$" needs one or more characters and no whitespace: "abc" passes, while "" and "a
        // b" fail, so a password containing a space never satisfies its validator.
        PinInputManager.create().addRegexValidator(accountInput, "^\\S+$")
                .addRegexValidator(pwdInput, "^\\S+$")
                .bindAll(new AccountLoginEnabledListener(this));

    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_login);
    }

    private void gotoRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void gotoForget() {
        Intent intent = new Intent(this, ResetPwdActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void gotoVerifyLogin() {
        Intent intent = new Intent(this, VerifyLoginActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 登录
     */
    private void login() {
        // Both values are read untrimmed, and login() itself makes no blank check.
        String account = accountInput.getText().toString();
        String pwd = pwdInput.getText().toString();
        // Posts both fields as a form to common/login_password, and the reply goes to
        // AccountLoginResponseCallback with this activity.
        FormRequest.create()
                .path("common/login_password")
                .param("username", account)
                .param("password", pwd)
                .send(new AccountLoginResponseCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * These static methods are how code outside the class reaches the private actions and the
     * button; each takes the activity instance explicitly.
     */
    public static Button getLoginButton(AccountLoginActivity activity) {
        return activity.loginButton;
    }

    public static void gotoRegisterClick(AccountLoginActivity activity) {
        activity.gotoRegister();
    }

    public static void gotoForgetClick(AccountLoginActivity activity) {
        activity.gotoForget();
    }

    public static void gotoVerifyLoginClick(AccountLoginActivity activity) {
        activity.gotoVerifyLogin();
    }

    public static void loginClick(AccountLoginActivity activity) {
        activity.login();
    }
}
