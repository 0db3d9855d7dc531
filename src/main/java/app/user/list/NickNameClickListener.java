/*
 * Opens ModifyNickNameActivity from PersonSettingActivity. It passes the current nickname under
 * the key "DATA" and uses REQUEST_CODE_MODIFY, so the result returns to the settings screen.
 */
package app.user.list;

import android.os.Bundle;
import android.view.View;

import com.calmerel.timebank.biz.user.ModifyNickNameActivity;
import com.calmerel.timebank.biz.user.PersonSettingActivity;

public class NickNameClickListener implements View.OnClickListener {

    public final PersonSettingActivity activity;

    public NickNameClickListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // getUserInfo must return non-null here, or reading the nickname throws.
        bundle.putString("DATA", PersonSettingActivity.getUserInfo(activity).getNickname());
        PersonSettingActivity.openPage(activity, ModifyNickNameActivity.class, bundle,
                PersonSettingActivity.REQUEST_CODE_MODIFY);
    }
}
