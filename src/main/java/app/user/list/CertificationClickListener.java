/*
 * Click handler that opens CertificationActivity from a PersonSettingActivity with no extras. It
 * goes through that activity's static openPageNoArgsFrom helper, and the clicked view is not used.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.CertificationActivity;
import com.calmerel.timebank.biz.user.PersonSettingActivity;

public class CertificationClickListener implements View.OnClickListener {

    public final PersonSettingActivity activity;

    public CertificationClickListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PersonSettingActivity.openPageNoArgsFrom(activity, CertificationActivity.class);
    }
}
