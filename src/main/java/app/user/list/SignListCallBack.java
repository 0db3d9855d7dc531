/*
 * Receives the list of identities for the sign-up form. The list is first stored in SignActivity,
 * then the picker is opened with that stored list. Progress is shown around the request.
 */
package app.user.list;

import com.calmerel.timebank.biz.user.SignActivity;
import com.calmerel.timebank.http.IdNameListResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class SignListCallBack extends JsonCallBack<IdNameListResponse> {

    public final SignActivity activity;

    public SignListCallBack(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(IdNameListResponse response) {
        SignActivity.accessSetIdentityList(this.activity, response.getData());
        SignActivity.accessShowIdentityPicker(activity, SignActivity.accessIdentityList(this.activity));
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
