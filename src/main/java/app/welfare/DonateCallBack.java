/*
 * Handles the reply to a donation sent from DonateDialog. On success it toasts the server message,
 * reloads user info so the balance updates, and dismisses the dialog. Dismissal allows state loss
 * because the reply may arrive after the host has saved its state. Progress is shown and hidden
 * only when the dialog's activity is a BaseActivity; a detached dialog has a null activity and
 * skips both.
 */
package app.welfare;

import app.common.AppGlobals;
import app.profile.UserInfoManager;
import app.ui.BaseActivity;

import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class DonateCallBack extends JsonCallBack<StringResponse> {
  public final DonateDialog dialog;

  public DonateCallBack(DonateDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void process(StringResponse response) {
    AppGlobals.showToast(response.getMsg());
    UserInfoManager.getInstance().loadUserInfo();
    dialog.dismissAllowingStateLoss();
  }

  @Override public void onAfter() {
    if (dialog.getActivity() instanceof BaseActivity) {
      ((BaseActivity) dialog.getActivity()).hideProgress();
    }
  }

  @Override public void onBefore() {
    if (dialog.getActivity() instanceof BaseActivity) {
      ((BaseActivity) dialog.getActivity()).showProgress();
    }
  }
}
