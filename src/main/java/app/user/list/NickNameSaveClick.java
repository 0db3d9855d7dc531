/*
 * Save button handler that passes the tap to ModifyNickNameActivity.triggerSaveNickName for the
 * activity it was built with.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.ModifyNickNameActivity;

public class NickNameSaveClick implements View.OnClickListener {
    public final ModifyNickNameActivity activity;

    public NickNameSaveClick(ModifyNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ModifyNickNameActivity.triggerSaveNickName(activity);
    }
}
