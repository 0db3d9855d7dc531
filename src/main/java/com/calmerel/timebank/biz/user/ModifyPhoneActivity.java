/*
 * Changes the account phone number in two steps: sendVerifyCode asks the server to send a captcha
 * to the entered new number, then submitPhoneChange posts password, new number and code to
 * my/modify_mobile. The old number from the global user info is shown for reference. Button clicks
 * go through listener classes that call the public static triggers, and getCodeView and showText
 * let outside callbacks reach the code button and show a toast.
 */
package com.calmerel.timebank.biz.user;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.common.AppGlobals;
import app.ui.TitleBarActivity;
import app.user.list.ModifyPhoneResultCallBack;
import app.user.list.ModifyPhoneSendCallBack;
import app.user.list.ModifyPhoneSendCodeListener;
import app.user.list.ModifyPhoneSubmitListener;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.widget.VerifyCodeTextView;

public class ModifyPhoneActivity extends TitleBarActivity {

    public VerifyCodeTextView codeView;

    public EditText loginPwdInput;

    public EditText newPhoneInput;

    public EditText verifyCodeInput;

    @Override
    public void initContent(Bundle state) {
        setContentLayout(R.layout.activity_modify_phone);
        showTitle(R.string.modify_phone);
        TextView oldPhoneView = findViewById(R.id.tv_old_phone);
        String phone = AppGlobals.getUserInfo().getMobile_number();
        // The stored phone string is inserted into the old_phone_value format string.
        oldPhoneView.setText(getString(R.string.old_phone_value, phone));
        loginPwdInput = findViewById(R.id.edt_login_pwd);
        newPhoneInput = findViewById(R.id.edt_new_phone);
        verifyCodeInput = findViewById(R.id.edt_verify_code);
        codeView = findViewById(R.id.tv_get_code);
        codeView.setOnClickListener(new ModifyPhoneSendCodeListener(this));
        findViewById(R.id.btn_modify).setOnClickListener(new ModifyPhoneSubmitListener(this));
    }

    /**
     * Only the new-number field is checked here; an empty value shows a hint and sends nothing.
     */
    private void sendVerifyCode() {
        String phone = newPhoneInput.getText().toString();
        if (phone.trim().isEmpty()) {
            showToast(R.string.hint_input_new_phone);
            return;
        }
        FormRequest.create().path("common/modify_mobile_send_captcha")
                .param("mobile_number", phone)
                .send(new ModifyPhoneSendCallBack(this));
    }

    /**
     * Checks fields in the order password, new number, code and stops at the first blank one, so
     * only one hint shows per tap. Values are sent as typed, not trimmed.
     */
    private void submitPhoneChange() {
        String loginPwd = loginPwdInput.getText().toString();
        if (loginPwd.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_login_pwd);
            return;
        }
        String newPhone = newPhoneInput.getText().toString();
        if (newPhone.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_new_phone);
            return;
        }
        String verifyCode = verifyCodeInput.getText().toString();
        if (verifyCode.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_verify_code);
            return;
        }
        // The new number is also handed to the result callback along with the activity.
        FormRequest.create().path("my/modify_mobile")
                .param("password", loginPwd)
                .param("mobile_number", newPhone)
                .param("send_code", verifyCode)
                .send(new ModifyPhoneResultCallBack(this, newPhone));
    }

    public static void triggerSendVerifyCode(ModifyPhoneActivity activity) {
        activity.sendVerifyCode();
    }

    public static void triggerSubmitPhoneChange(ModifyPhoneActivity activity) {
        activity.submitPhoneChange();
    }

    public static VerifyCodeTextView getCodeView(ModifyPhoneActivity activity) {
        return activity.codeView;
    }

    public static void showText(ModifyPhoneActivity activity, String resultText) {
        activity.showToast(resultText);
    }
}
