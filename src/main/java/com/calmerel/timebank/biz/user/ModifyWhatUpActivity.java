/*
 * Edits the user's signature: the input is prefilled from the "DATA" extra, and a save action in
 * the title bar calls triggerSaveWhatUp through ModifyWhatUpClickListener. Blank input shows a
 * hint; otherwise the text is posted as "signature" to my/set_info and the same text goes to
 * ModifySignatureCallBack.
 */
package com.calmerel.timebank.biz.user;

import android.os.Bundle;
import android.widget.EditText;

import app.common.AppGlobals;
import app.ui.TitleBarActivity;
import app.user.list.ModifySignatureCallBack;
import app.user.list.ModifyWhatUpClickListener;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;

public class ModifyWhatUpActivity extends TitleBarActivity {

    public EditText whatUpInput;

    @Override
    public void initContent(Bundle state) {
        setContentLayout(R.layout.activity_modify_what_up);
        showTitle(R.string.what_up);
        whatUpInput = findViewById(R.id.edt_what_up);
        String whatUp = getIntent().getStringExtra("DATA");
        whatUpInput.setText(whatUp);
        setRightText(R.string.save).setRightClickListener(new ModifyWhatUpClickListener(this));
    }

    private void saveWhatUp() {
        String input = whatUpInput.getText().toString();
        // Whitespace-only text counts as empty.
        if (input.trim().isEmpty()) {
            AppGlobals.showToastResource(R.string.hint_input_what_up);
            return;
        }
        FormRequest.create().path("my/set_info")
                .param("signature", input)
                .send(new ModifySignatureCallBack(this, input));
    }

    public static void triggerSaveWhatUp(ModifyWhatUpActivity activity) {
        activity.saveWhatUp();
    }
}
