/*
 * Completes a nickname save, with progress shown around the request. On success it toasts the
 * server message, puts the nickname given at construction into the cached user info, and sets the
 * activity's result to OK. The activity is not finished here.
 */
package app.user.list;

import android.app.Activity;

import com.calmerel.timebank.biz.user.ModifyNickNameActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

import app.common.AppGlobals;

/**
 * 保存昵称的回调，需指定要保存的昵称
 */
public class NickNameSaveCallBack extends JsonCallBack<StringResponse> {
    public final ModifyNickNameActivity activity;
    public final String nickname;

    public NickNameSaveCallBack(ModifyNickNameActivity activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public void process(StringResponse response) {
        AppGlobals.showToast(response.getMsg());
        AppGlobals.getUserInfo().setNickname(nickname);
        activity.setResult(Activity.RESULT_OK);
    }

    @Override
    public void onAfter() {
        activity.hideProgress();
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }
}
