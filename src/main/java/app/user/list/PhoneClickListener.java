/*
 * Opens ModifyPhoneActivity from PersonSettingActivity with no extras. It uses
 * REQUEST_CODE_MODIFY, the same request code the nickname and signature screens use.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.ModifyPhoneActivity;
import com.calmerel.timebank.biz.user.PersonSettingActivity;

public class PhoneClickListener implements View.OnClickListener {

    public final PersonSettingActivity activity;

    public PhoneClickListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PersonSettingActivity.openPageForResult(activity, ModifyPhoneActivity.class,
                PersonSettingActivity.REQUEST_CODE_MODIFY);
    }
}
