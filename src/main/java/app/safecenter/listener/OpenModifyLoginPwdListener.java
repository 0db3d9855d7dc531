/*
 * Tap handler on the safety center screen. It calls SafeCenterActivity.openLoginPwd with the
 * ModifyLoginPwdActivity class, so this listener picks the target screen and the activity does the
 * opening.
 */
package app.safecenter.listener;

import android.view.View;

import com.calmerel.timebank.biz.safecenter.ModifyLoginPwdActivity;
import com.calmerel.timebank.biz.safecenter.SafeCenterActivity;

public class OpenModifyLoginPwdListener implements View.OnClickListener {

    public final SafeCenterActivity activity;

    public OpenModifyLoginPwdListener(SafeCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SafeCenterActivity.openLoginPwd(activity, ModifyLoginPwdActivity.class);
    }
}
