/*
 * Tap handler on the safety center screen. It calls SafeCenterActivity.openSafePwd with the
 * SafePwdSetActivity class, so this listener picks the target screen and the activity does the
 * opening.
 */
package app.safecenter.listener;

import android.view.View;

import com.calmerel.timebank.biz.safecenter.SafeCenterActivity;
import com.calmerel.timebank.biz.safecenter.SafePwdSetActivity;

public class OpenSafePwdSetListener implements View.OnClickListener {

    public final SafeCenterActivity activity;

    public OpenSafePwdSetListener(SafeCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SafeCenterActivity.openSafePwd(activity, SafePwdSetActivity.class);
    }
}
