/*
 * Handles the purchase reply. On success it toasts the server message, reloads user info so
 * balances update, and dismisses the dialog. Progress is shown and hidden on the host only when
 * that host is a BaseActivity.
 */
package app.arrange;

import app.common.AppGlobals;
import app.profile.UserInfoManager;
import app.ui.BaseActivity;

import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class BuyDialogCallback extends JsonCallBack<StringResponse>   {
    public final BuyArrangeDialog dialog;

    public BuyDialogCallback(BuyArrangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void process(StringResponse data) {
        AppGlobals.showToast(data.getMsg());
        // 更新金额
        UserInfoManager.getInstance().loadUserInfo();
        // 关闭dialog
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onBefore() {
        // getActivity returns null once the dialog is detached, and instanceof is false for null,
        // so no progress call is made then.
        if (dialog.getActivity() instanceof BaseActivity) {
            ((BaseActivity)dialog.getActivity()).showProgress();
        }
    }

    @Override
    public void onAfter() {
        if (dialog.getActivity() instanceof BaseActivity) {
            ((BaseActivity)dialog.getActivity()).hideProgress();
        }
    }
}
