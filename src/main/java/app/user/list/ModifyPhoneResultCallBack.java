/*
 * Handles the reply to a phone-number change made in ModifyPhoneActivity, showing the activity's
 * progress in onBefore and hiding it in onAfter. In process it toasts the server message and
 * writes the new number into the cached user info, so other screens see it without a reload. It
 * then sets RESULT_OK as the activity's result for its caller.
 */
package app.user.list;

import android.app.Activity;

import com.calmerel.timebank.biz.user.ModifyPhoneActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

import app.common.AppGlobals;

public class ModifyPhoneResultCallBack extends JsonCallBack<StringResponse> {
  public final ModifyPhoneActivity activity;
  public final String phoneNumber;

  public ModifyPhoneResultCallBack(ModifyPhoneActivity activity, String phoneNumber) {
    this.activity = activity;
    this.phoneNumber = phoneNumber;
  }

  @Override public void process(StringResponse response) {
    AppGlobals.showToast(response.getMsg());
    // Cached user info must be present; if getUserInfo() is null, this throws before the result is
    // set.
    AppGlobals.getUserInfo().setMobile_number(phoneNumber);
    activity.setResult(Activity.RESULT_OK);
  }

  @Override public void onAfter() {
    activity.hideProgress();
  }

  @Override public void onBefore() {
    activity.showProgress();
  }
}
