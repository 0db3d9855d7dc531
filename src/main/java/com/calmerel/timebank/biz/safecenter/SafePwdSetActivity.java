/*
 * Sets or resets the payment safety password. The user requests a verification code through the
 * code view, whose listener calls accessSendVerifyCode, then fills in the login password, the new
 * safety password twice and the code. The save action calls accessSubmitSafePwd, which validates
 * and posts everything. Callbacks reach the code view and the toast through the static access
 * methods.
 */
package com.calmerel.timebank.biz.safecenter;

import android.os.Bundle;
import android.widget.EditText;

import app.ui.TitleBarActivity;
import app.common.AppGlobals;
import app.safecenter.listener.SafePwdRefreshCallBack;
import app.safecenter.listener.SafePwdSetCallBack;
import app.safecenter.listener.SafePwdSetClickListener;
import app.safecenter.listener.SafePwdVerifyClickListener;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.widget.VerifyCodeTextView;

public class SafePwdSetActivity extends TitleBarActivity {

    public EditText loginPwdEdit;
    public EditText safePwdEdit;
    public EditText confirmSafePwdEdit;
    public EditText verifyCodeEdit;
    public VerifyCodeTextView verifyCodeView;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_safe_pwd_set);
        // A cached user whose payment-password flag is non-zero gets the reset title; no user
        // info, or a flag of 0, gives the set title.
        if (AppGlobals.getUserInfo() != null && AppGlobals.getUserInfo().getIs_set_payment_password() != 0) {
            showTitle(R.string.safe_pwd_reset);
        } else {
            showTitle(R.string.safe_pwd_set);
        }
        setRightText(R.string.save)
                .setRightClickListener(new SafePwdSetClickListener(this));

        loginPwdEdit = findViewById(R.id.edt_login_pwd);
        safePwdEdit = findViewById(R.id.edt_safe_pwd);
        confirmSafePwdEdit = findViewById(R.id.edt_confirm_safe_pwd);
        verifyCodeEdit = findViewById(R.id.edt_verify_code);
        verifyCodeView = findViewById(R.id.tv_get_code);
        verifyCodeView.setOnClickListener(new SafePwdVerifyClickListener(this));
    }

    /**
     * 提交安全密码设置
     */
    private void submitSafePwd() {
        // All four fields must be non-blank after trimming, checked in screen order, before the
        // two safety password entries are compared.
        String loginPwd = loginPwdEdit.getText().toString();
        if (loginPwd.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_login_pwd);
            return;
        }
        String safePwd = safePwdEdit.getText().toString();
        if (safePwd.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_safe_pwd);
            return;
        }
        String confirmPwd = confirmSafePwdEdit.getText().toString();
        if (confirmPwd.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_confirm_login_pwd);
            return;
        }
        String verifyCode = verifyCodeEdit.getText().toString();
        if (verifyCode.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_verify_code);
            return;
        }
        // Compared exactly on untrimmed text; a mismatch stops the request with a toast.
        if (!confirmPwd.equals(safePwd)) {
            AppGlobals.showToastResource(R.string.pwd_inconformity);
            return;
        }
        // The login password goes out as password, alongside the safety password pair and the code
        // the user typed.
        FormRequest.create().path("my/reset_payment_password")
                .param("password", loginPwd)
                .param("payment_password", safePwd)
                .param("confirm_payment_password", confirmPwd)
                .param("send_code", verifyCode)
                .send(new SafePwdSetCallBack(this));
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Carries no parameters; SafePwdRefreshCallBack receives the activity, and
        // accessVerifyCodeView and accessShowMessage give it the code view and a toast.
        FormRequest.create().path("my/reset_payment_password_send_captcha")
                .send(new SafePwdRefreshCallBack(this));
    }

    /**
     * 以下方法供监听器和回调调用
     */
    public static void accessSubmitSafePwd(SafePwdSetActivity activity) {
        activity.submitSafePwd();
    }

    public static void accessSendVerifyCode(SafePwdSetActivity activity) {
        activity.sendVerifyCode();
    }

    public static VerifyCodeTextView accessVerifyCodeView(SafePwdSetActivity activity) {
        return activity.verifyCodeView;
    }

    public static void accessShowMessage(SafePwdSetActivity activity, String message) {
        activity.showToast(message);
    }

}
