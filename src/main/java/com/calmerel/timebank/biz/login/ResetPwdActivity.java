/*
 * First step of password recovery, on the layout shared with code login. The user enters an
 * account and requests a code. The next button then opens NewPwdLoginActivity with the account and
 * code as extras. When that screen returns RESULT_OK, this one passes its own result code up and
 * closes. The static helpers expose the code view, the next button, toasts and the two private
 * actions.
 */
package com.calmerel.timebank.biz.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.ui.TitleBarActivity;
import com.calmerel.timebank.ui.login.ResetPwdGetCodeClickListener;
import com.calmerel.timebank.ui.login.ResetPwdEnabledListener;
import com.calmerel.timebank.ui.login.ResetPwdResponseCallback;
import com.calmerel.timebank.ui.login.ResetPwdNextClickListener;
import app.common.PinInputManager;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.widget.VerifyCodeTextView;

/**
 * 找回密码界面
 */
public class ResetPwdActivity extends TitleBarActivity {

    /**
     * REQUEST_CODE starts NewPwdLoginActivity; RESULT_CODE is what this screen reports to its own
     * caller.
     */
    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE = 100;

    public EditText accountInput;
    public EditText verifyCodeInput;
    public VerifyCodeTextView getCodeView;
    public Button nextButton;

    @Override
    public void initView() {
        // getCodeView and nextButton are assigned in initData, which must therefore have run
        // before this.
        getCodeView
                .setOnClickListener(new ResetPwdGetCodeClickListener(this));
        nextButton.setOnClickListener(
                new ResetPwdNextClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so RESULT_OK from any child started here triggers the same
        // close.
        if (resultCode == Activity.RESULT_OK) {
            // This reports RESULT_CODE (100) rather than RESULT_OK to the screen that started this
            // one.
            setResult(RESULT_CODE);
            finish();
        }
    }

    @Override
    public void initData() {
        accountInput = findViewById(R.id.edt_account);
        verifyCodeInput = findViewById(R.id.edt_verify_code);
        getCodeView = findViewById(R.id.tv_get_code);
        // The layout is shared with VerifyLoginActivity, so this step reuses btn_login and
        // initListener relabels it.
        nextButton = findViewById(R.id.btn_login);
    }

    @Override
    public void initListener() {
        showTitle(R.string.find_pwd);
        nextButton.setText(R.string.set_new_pwd);

        PinInputManager.create().addRegexValidator(accountInput, "^\\S+$")
                .addRegexValidator(verifyCodeInput, "^\\S+$")
                .bindAll(new ResetPwdEnabledListener(this));
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_verify_login);
    }

    private void requestVerifyCode() {
        String account = accountInput.getText().toString();
        if (account.trim().isEmpty()) {
            showToast(R.string.hint_input_account);
            return;
        }

        // Unlike RegisterActivity, no countdown is started before sending.
        FormRequest.create()
                .path("common/forgot_password_send_captcha")
                .param("username", account)
                .send(new ResetPwdResponseCallback(this));
    }

    private void gotoNewPwd() {
        Intent intent = new Intent(this, NewPwdLoginActivity.class);
        // The code and account go to the next screen as typed, untrimmed and unchecked here;
        // NewPwdLoginActivity sends them along with the new password.
        intent.putExtra("captcha", verifyCodeInput.getText().toString());
        intent.putExtra("username", accountInput.getText().toString());
        startActivityForResult(intent, REQUEST_CODE);
    }

    public static void showMessage(ResetPwdActivity activity, String message) {
        activity.showToast(message);
    }

    public static VerifyCodeTextView getCodeViewOf(ResetPwdActivity activity) {
        return activity.getCodeView;
    }

    public static Button getNextButton(ResetPwdActivity activity) {
        return activity.nextButton;
    }

    public static void requestVerifyCodeClick(ResetPwdActivity activity) {
        activity.requestVerifyCode();
    }

    public static void nextClick(ResetPwdActivity activity) {
        activity.gotoNewPwd();
    }
}
