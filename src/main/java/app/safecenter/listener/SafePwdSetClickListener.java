/*
 * Submit button handler on SafePwdSetActivity. It passes the tap to the activity's static
 * accessSubmitSafePwd, with the activity instance as the argument.
 */
package app.safecenter.listener;

import android.view.View;

import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;

public class SafePwdSetClickListener implements View.OnClickListener {

    public final SafePwdSetActivity activity;

    public SafePwdSetClickListener(SafePwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SafePwdSetActivity.accessSubmitSafePwd(activity);
    }
}
