/*
 * Handles the reply to the exchange request sent by BuyTimeDialog. Around the request it shows and
 * hides the activity's progress indicator. On a processed reply it toasts the server message,
 * reloads user info so the balance updates, and dismisses the dialog.
 */
package app.starTime.ui;

import app.common.AppGlobals;
import app.profile.UserInfoManager;
import app.ui.BaseActivity;

import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class ExchangeCallBack extends JsonCallBack<StringResponse> {

    public final BuyTimeDialog dialog;

    public ExchangeCallBack(BuyTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void process(StringResponse r) {
        AppGlobals.showToast(r.getMsg());
        UserInfoManager.getInstance().loadUserInfo();
        // Uses the state-loss variant, because the reply can arrive after the activity has saved
        // its state.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onAfter() {
        // Progress is only toggled when the dialog sits in a BaseActivity; a detached dialog
        // returns null here and is skipped.
        if (dialog.getActivity() instanceof BaseActivity) {
            ((BaseActivity) dialog.getActivity()).hideProgress();
        }
    }

    @Override
    public void onBefore() {
        if (dialog.getActivity() instanceof BaseActivity) {
            ((BaseActivity) dialog.getActivity()).showProgress();
        }
    }
}
