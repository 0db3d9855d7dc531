/*
 * Submit button handler on ModifyLoginPwdActivity. It passes the tap to the activity's static
 * accessSubmitPasswordChange, with the activity instance as the argument.
 */
package app.safecenter.listener;

import android.view.View;

import com.calmerel.timebank.biz.safecenter.ModifyLoginPwdActivity;

public class ModifyLoginPwdClickListener implements View.OnClickListener {

    public final ModifyLoginPwdActivity activity;

    public ModifyLoginPwdClickListener(ModifyLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ModifyLoginPwdActivity.accessSubmitPasswordChange(activity);
    }
}
