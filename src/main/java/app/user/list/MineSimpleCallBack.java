/*
 * Success handler for profile requests that answer with a message. It toasts the server message
 * and reloads the user info so screens that read it see the change. It shows no progress
 * indicator.
 */
package app.user.list;

import com.calmerel.timebank.biz.user.MineMainActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

import app.common.AppGlobals;
import app.profile.UserInfoManager;

/**
 * 返回StringResponse的回调
 */
public class MineSimpleCallBack extends JsonCallBack<StringResponse> {
    public final MineMainActivity activity;

    public MineSimpleCallBack(MineMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(StringResponse response) {
        AppGlobals.showToast(response.getMsg());
        UserInfoManager.getInstance().loadUserInfo();
    }
}
