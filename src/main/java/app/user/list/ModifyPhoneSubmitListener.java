/*
 * Click listener that asks ModifyPhoneActivity to submit the phone-number change through the
 * activity's static trigger method.
 */
package app.user.list;

import android.view.View;

import com.calmerel.timebank.biz.user.ModifyPhoneActivity;

public class ModifyPhoneSubmitListener implements View.OnClickListener {
  public final ModifyPhoneActivity activity;

  public ModifyPhoneSubmitListener(ModifyPhoneActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    ModifyPhoneActivity.triggerSubmitPhoneChange(activity);
  }
}
