package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.ModifyNickNameActivity;

public class NickNameClick implements View.OnClickListener {
    public final ModifyNickNameActivity activity;

    public NickNameClick(ModifyNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Saving goes through the activity, which reads and sends the nickname.
        ModifyNickNameActivity.triggerSaveNickName(activity);
    }
}
