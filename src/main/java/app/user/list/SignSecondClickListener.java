package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.SignActivity;

public class SignSecondClickListener implements View.OnClickListener {

    public final SignActivity activity;

    public SignSecondClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The identity row loads the role types and opens their picker.
        SignActivity.accessLoadIdentityTypes(activity);
    }
}
