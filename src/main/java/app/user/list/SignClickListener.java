/*
 * Click handler that opens SignActivity from PersonSettingActivity via openPageNoArgs. Unlike the
 * modify screens, it passes no extras and no request code.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.PersonSettingActivity;
import com.calmerel.timebank.biz.user.SignActivity;

public class SignClickListener implements View.OnClickListener {

    public final PersonSettingActivity activity;

    public SignClickListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PersonSettingActivity.openPageNoArgs(activity, SignActivity.class);
    }
}
