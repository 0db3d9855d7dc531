/*
 * Lets the user change the login password. The save action in the title bar reaches
 * submitPasswordChange through accessSubmitPasswordChange, which checks the three fields and posts
 * them to the password-update path, with ModifyLoginPwdCallBack handling the reply.
 */
package com.calmerel.timebank.biz.safecenter;

import android.os.Bundle;
import android.widget.EditText;

import app.ui.TitleBarActivity;
import app.common.AppGlobals;
import app.safecenter.listener.ModifyLoginPwdCallBack;
import app.safecenter.listener.ModifyLoginPwdClickListener;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;

public class ModifyLoginPwdActivity extends TitleBarActivity {

    public EditText oldPwdEdit;
    public EditText newPwdEdit;
    public EditText confirmPwdEdit;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_modify_login_pwd);
        showTitle(R.string.modify_login_pwd);
        setRightText(R.string.save)
                .setRightClickListener(new ModifyLoginPwdClickListener(this));
        oldPwdEdit = findViewById(R.id.edt_old_pwd);
        newPwdEdit = findViewById(R.id.edt_new_pwd);
        confirmPwdEdit = findViewById(R.id.edt_confirm_pwd);
    }

    /**
     * 提交修改密码请求
     */
    private void submitPasswordChange() {
        // Fields are checked in the order old, new, confirm, and the first one that is blank after
        // trimming stops the submit with its own hint.
        String oldPwd = oldPwdEdit.getText().toString();
        if (oldPwd.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_old_login_pwd);
            return;
        }
        String newPwd = newPwdEdit.getText().toString();
        if (newPwd.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_new_login_pwd);
            return;
        }
        String confirmPwd = confirmPwdEdit.getText().toString();
        if (confirmPwd.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_confirm_login_pwd);
            return;
        }
        // This is an exact comparison of the untrimmed text, so "abc" and "abc " count as
        // different and show the mismatch toast.
        if (!confirmPwd.equals(newPwd)) {
            AppGlobals.showToastResource(R.string.pwd_inconformity);
            return;
        }
        // The confirmation is sent along with the new password even though it was already matched
        // locally.
        FormRequest.create().path("my/update_password")
                .param("password_old", oldPwd)
                .param("password", newPwd)
                .param("confirm_password", confirmPwd)
                .send(new ModifyLoginPwdCallBack(this));
    }

    /**
     * 供监听器调用
     */
    public static void accessSubmitPasswordChange(ModifyLoginPwdActivity activity) {
        activity.submitPasswordChange();
    }

}
