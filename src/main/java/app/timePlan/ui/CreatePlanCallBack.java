/*
 * Handles the reply to creating a plan. The activity's progress indicator is shown before the
 * request and hidden after it, and a processed reply only shows the server message as a toast.
 */
package app.timePlan.ui;

import app.common.AppGlobals;

import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;
import com.calmerel.timebank.http.BaseResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class CreatePlanCallBack extends JsonCallBack<BaseResponse<String>> {

    public final CreatePlanActivity activity;

    public CreatePlanCallBack(CreatePlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void process(BaseResponse<String> r) {
        AppGlobals.showToast(r.getMsg());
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
