/*
 * Edits the user's nickname: the field is prefilled from the "DATA" extra, which MineMainActivity
 * fills with the current nickname, and the save button's click class calls triggerSaveNickName.
 * saveNickName rejects blank input with a toast, otherwise posts the nickname to my/set_info and
 * passes the new name to NickNameSaveCallBack.
 */
package com.calmerel.timebank.biz.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.common.AppGlobals;
import app.ui.TitleBarActivity;
import app.user.list.NickNameSaveClick;
import app.user.list.NickNameSaveCallBack;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;

public class ModifyNickNameActivity extends TitleBarActivity {

    public EditText nickNameInput;

    @Override
    public void initContent(Bundle state) {
        setContentLayout(R.layout.activity_modify_nick_name);
        showTitle(R.string.modify_nick_name);
        nickNameInput = findViewById(R.id.edt_nick_name);
        String name = getIntent().getStringExtra("DATA");
        nickNameInput.setText(name);
        View saveButton = findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new NickNameSaveClick(this));
    }

    private void saveNickName() {
        String name = nickNameInput.getText().toString();
        // Whitespace-only input is rejected, but non-blank input is sent untrimmed.
        if (name.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_nick_name);
            return;
        }
        FormRequest.create().path("my/set_info")
                .param("nickname", name)
                .send(new NickNameSaveCallBack(this, name));
    }

    public static void triggerSaveNickName(ModifyNickNameActivity activity) {
        activity.saveNickName();
    }
}
