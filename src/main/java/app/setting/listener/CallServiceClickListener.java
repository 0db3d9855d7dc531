/*
 * On VersionActivity, shows a message dialog with the service phone number, a cancel button and a
 * call button. The call button's listener receives this object so that it can reach the same
 * activity through the activity field.
 */
package app.setting.listener;

import android.view.View;

import app.profile.MessageDialog;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.setting.VersionActivity;

public class CallServiceClickListener implements View.OnClickListener {

    public final VersionActivity activity;

    public CallServiceClickListener(VersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MessageDialog.newInstance()
                .setMessage("400-000-0000")
                .setLeftText(R.string.cancel)
                .setRightText(R.string.call)
                .setRightListener(new DialServiceConfirmListener(this))
                .showIn(activity.getSupportFragmentManager());
    }
}
