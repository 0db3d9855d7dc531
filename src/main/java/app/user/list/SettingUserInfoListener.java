/*
 * When UserInfoManager delivers user info, asks PersonSettingActivity to reload its display. The
 * delivered UserInfoModel is not read, so reloadInfo receives no data from it.
 */
package app.user.list;

import com.calmerel.timebank.biz.user.PersonSettingActivity;
import com.calmerel.timebank.model.UserInfoModel;

import app.profile.UserInfoManager;

public class SettingUserInfoListener implements UserInfoManager.UserInfoListener {

    public final PersonSettingActivity activity;

    public SettingUserInfoListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserInfo(UserInfoModel userInfo) {
        PersonSettingActivity.reloadInfo(activity);
    }
}
