package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.SignActivity;

public class SignFileClickListener implements View.OnClickListener {

    public final SignActivity activity;

    public SignFileClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the file picker of the sign file view; its result returns to the activity.
        SignActivity.accessSignFileView(activity).show(activity);
    }
}
