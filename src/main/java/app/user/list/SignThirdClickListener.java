package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.SignActivity;

public class SignThirdClickListener implements View.OnClickListener {

    public final SignActivity activity;

    public SignThirdClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Shows the activity's sign dialog, passing the activity it is shown over.
        SignActivity.getSignDialog(activity).show(activity);
    }
}
