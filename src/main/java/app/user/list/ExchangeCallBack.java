/*
 * Handles the goods-exchange request sent by ExchangeDialog. Progress is shown and hidden around
 * the request only when the dialog sits in a BaseActivity. On success it toasts the server
 * message, reloads the user info and closes the dialog.
 */
package app.user.list;

import app.common.AppGlobals;
import app.profile.UserInfoManager;
import app.ui.BaseActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class ExchangeCallBack extends JsonCallBack<StringResponse> {
    public final ExchangeDialog dialog;

    public ExchangeCallBack(ExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void process(StringResponse response) {
        AppGlobals.showToast(response.getMsg());
        // 刷新用户信息
        UserInfoManager.getInstance().loadUserInfo();
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onAfter() {
        // getActivity() may be null or some other activity type; instanceof is false for both, so
        // neither gets a cast.
        if(dialog.getActivity() instanceof BaseActivity) {
            ((BaseActivity)dialog.getActivity()).hideProgress();
        }
    }

    @Override
    public void onBefore() {
        if(dialog.getActivity() instanceof BaseActivity) {
            ((BaseActivity)dialog.getActivity()).showProgress();
        }
    }
}
