/*
 * Click listener that asks ModifyPhoneActivity to send a verification code through the activity's
 * static trigger method.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.ModifyPhoneActivity;

public class ModifyPhoneSendCodeListener implements View.OnClickListener {
  public final ModifyPhoneActivity activity;

  public ModifyPhoneSendCodeListener(ModifyPhoneActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    ModifyPhoneActivity.triggerSendVerifyCode(activity);
  }
}
