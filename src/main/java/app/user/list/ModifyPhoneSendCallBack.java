/*
 * Handles the reply to a verification-code request. It shows the server message in
 * ModifyPhoneActivity and starts the countdown on the activity's code view.
 */
package app.user.list;

import com.calmerel.timebank.biz.user.ModifyPhoneActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class ModifyPhoneSendCallBack extends JsonCallBack<StringResponse> {
  public final ModifyPhoneActivity activity;

  public ModifyPhoneSendCallBack(ModifyPhoneActivity activity) {
    this.activity = activity;
  }

  @Override public void process(StringResponse response) {
    ModifyPhoneActivity.showText(activity, response.getMsg());
    ModifyPhoneActivity.getCodeView(activity).startCountdown();
  }
}
