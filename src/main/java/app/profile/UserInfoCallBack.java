/*
 * Handles the my/get_info reply. The user becomes the global user in AppGlobals, is pushed to the
 * manager's LiveData so observers update, and is then passed to the one-off listener if one was
 * given.
 */
package app.profile;

import app.common.AppGlobals;

import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.UserInfoResponse;
import com.calmerel.timebank.model.UserInfoModel;

public class UserInfoCallBack extends JsonCallBack<UserInfoResponse> {

    public final UserInfoManager manager;
    public final UserInfoManager.UserInfoListener listener;

    public UserInfoCallBack(UserInfoManager manager, UserInfoManager.UserInfoListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void process(UserInfoResponse response) {
        UserInfoModel info = response.getData();
        AppGlobals.setUserInfo(info);
        manager.saveUser(info);
        // The listener is optional; loadUserInfo passes null.
        if (listener != null)
            listener.onUserInfo(info);
    }
}
