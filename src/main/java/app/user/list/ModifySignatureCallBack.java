/*
 * Handles the server reply to a signature change made in ModifyWhatUpActivity. It shows the
 * activity's progress indicator in onBefore and hides it in onAfter.
 */
package app.user.list;

import android.app.Activity;

import app.common.AppGlobals;

import com.calmerel.timebank.biz.user.ModifyWhatUpActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

public class ModifySignatureCallBack extends JsonCallBack<StringResponse> {

    public final String signature;
    public final ModifyWhatUpActivity activity;

    public ModifySignatureCallBack(ModifyWhatUpActivity activity, String signature) {
        this.activity = activity;
        this.signature = signature;
    }

    @Override
    public void process(StringResponse response) {
        AppGlobals.showToast(response.getMsg());
        // 更新本地
        AppGlobals.getUserInfo().setSignature(signature);
        // RESULT_OK lets the screen that opened this activity know the save succeeded.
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
