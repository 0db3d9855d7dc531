/*
 * Reports a donation request's result: shows the server message as a toast, reloads the current
 * user's info through UserInfoManager and closes the dialog, while showing and hiding progress on
 * the dialog's host activity.
 */
package app.forever.ui;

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

    @Override
    public void process(StringResponse msg) {
        AppGlobals.showToast(msg.getMsg());
        UserInfoManager.getInstance().loadUserInfo();
        // dismissAllowingStateLoss avoids an exception when the reply arrives after the host has
        // saved its state.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onAfter() {
        // getActivity is null once the dialog is detached, and instanceof is false for null, so
        // the progress call is then skipped.
        if (dialog.getActivity() instanceof BaseActivity)
            ((BaseActivity) dialog.getActivity()).hideProgress();
    }

    @Override
    public void onBefore() {
        if (dialog.getActivity() instanceof BaseActivity)
            ((BaseActivity) dialog.getActivity()).showProgress();
    }
}
