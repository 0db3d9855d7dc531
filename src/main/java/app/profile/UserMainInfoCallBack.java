/*
 * Fills the profile screen from the user/homepage reply by storing the data on the activity and
 * showing it. The activity's progress indicator is shown from onBefore until onAfter.
 */
package app.profile;

import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.model.UserMainInfo;

public class UserMainInfoCallBack extends JsonCallBack<BaseResponse<UserMainInfo>> {

    public final BaseUserHomeActivity activity;

    public UserMainInfoCallBack(BaseUserHomeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void process(BaseResponse<UserMainInfo> response) {
        // userInfo is stored on the activity so it can be read after this call.
        activity.userInfo = response.getData();
        activity.showUserInfo(activity.userInfo);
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
