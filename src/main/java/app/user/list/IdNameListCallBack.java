/*
 * Handles the response that lists ID types. The list is stored in the activity, and the ID type
 * picker is then opened with it. A progress indicator shows while the request runs.
 */
package app.user.list;

import com.calmerel.timebank.biz.user.RealNameCertificationActivity;
import com.calmerel.timebank.http.IdNameListResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class IdNameListCallBack extends JsonCallBack<IdNameListResponse> {

    public final RealNameCertificationActivity activity;

    public IdNameListCallBack(RealNameCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(IdNameListResponse response) {
        RealNameCertificationActivity.accessSetIdNameList(activity, response.getData());
        // The list is read back from the activity, so the picker shows the same list the activity
        // keeps.
        RealNameCertificationActivity.accessShowIdTypePicker(activity, RealNameCertificationActivity.accessIdNameList(activity));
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
