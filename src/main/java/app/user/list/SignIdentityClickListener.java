package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.SignActivity;

public class SignIdentityClickListener implements View.OnClickListener {

    public final SignActivity activity;

    public SignIdentityClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All handling for the identity row lives in the activity.
        SignActivity.accessLoadIdentityTypes(activity);
    }
}
