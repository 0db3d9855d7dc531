/*
 * Send-code button handler on SafePwdSetActivity. It passes the tap to the activity's static
 * accessSendVerifyCode, with the activity instance as the argument.
 */
package app.safecenter.listener;

import android.view.View;

import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;

public class SafePwdVerifyClickListener implements View.OnClickListener {

    public final SafePwdSetActivity activity;

    public SafePwdVerifyClickListener(SafePwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SafePwdSetActivity.accessSendVerifyCode(activity);
    }
}
