/*
 * Opens ModifyWhatUpActivity from PersonSettingActivity with the current signature under "DATA"
 * and REQUEST_CODE_MODIFY. A successful save there sets RESULT_OK through ModifySignatureCallBack.
 */
package app.user.list;

import android.os.Bundle;
import android.view.View;

import com.calmerel.timebank.biz.user.ModifyWhatUpActivity;
import com.calmerel.timebank.biz.user.PersonSettingActivity;

public class SignatureClickListener implements View.OnClickListener {

    public final PersonSettingActivity activity;

    public SignatureClickListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Read from getUserInfo at click time, so the editor starts from the latest cached
        // signature.
        bundle.putString("DATA", PersonSettingActivity.getUserInfo(activity).getSignature());
        PersonSettingActivity.openPageWithBundle(activity, ModifyWhatUpActivity.class, bundle,
                PersonSettingActivity.REQUEST_CODE_MODIFY);
    }
}
