/*
 * Handles the reply to the basic real-name request for RealNameCertificationActivity. onBefore
 * shows the activity's progress and onAfter hides it. On a processed reply it toasts the server
 * message, sets RESULT_OK and reloads the user profile.
 */
package app.user.list;

import android.app.Activity;

import com.calmerel.timebank.biz.user.RealNameCertificationActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.StringResponse;

import app.profile.UserInfoManager;

public class RealNameBasicCallBack extends JsonCallBack<StringResponse> {

    public final RealNameCertificationActivity activity;

    public RealNameBasicCallBack(RealNameCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(StringResponse response) {
        // Shows the message as a toast, where RealNameAdvancedCallBack uses the activity's message
        // display.
        RealNameCertificationActivity.accessShowToastMessage(activity, response.getMsg());
        // RESULT_OK tells the calling screen the certification changed. The user profile is then
        // reloaded to reflect it.
        activity.setResult(Activity.RESULT_OK);
        UserInfoManager.getInstance().loadUserInfo();
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }

    @Override
    public void onAfter() {
        activity.hideProgress();
    }
}
