/*
 * Loads the props list for the detail screen: shows progress before the request, stores the props
 * on the activity, then calls loadDetail to fetch the detail itself.
 */
package app.forever.ui;

import com.calmerel.timebank.biz.forever.ForeverTimeDetailActivity;
import com.calmerel.timebank.http.JsonCallBack;
import com.calmerel.timebank.http.PropsResponse;

public class DetailPropsCallBack extends JsonCallBack<PropsResponse> {

    public final ForeverTimeDetailActivity activity;

    public DetailPropsCallBack(ForeverTimeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(PropsResponse msg) {
        activity.props = msg.getData().getData();
        activity.loadDetail();
    }

    @Override
    public void onBefore() {
        activity.showProgress();
    }

    @Override
    public void onFailure(Exception e) {
        // Progress is hidden here only on failure, and on success it stays showing while
        // loadDetail runs.
        activity.hideProgress();
    }
}
