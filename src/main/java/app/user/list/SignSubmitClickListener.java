package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.SignActivity;

public class SignSubmitClickListener implements View.OnClickListener {

    public final SignActivity activity;

    public SignSubmitClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All handling for the submit button lives in the activity.
        SignActivity.accessSubmit(activity);
    }
}
