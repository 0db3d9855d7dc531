/*
 * Handles the plan type list reply for the create plan form. Progress is shown around the request.
 * The returned types are stored in the activity first, and the type picker is then opened with
 * that same list.
 */
package app.timePlan.ui;

import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;
import com.calmerel.timebank.http.IdNameListResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class CategoryListCallBack extends JsonCallBack<IdNameListResponse> {


    public final CreatePlanActivity activity;

    public CategoryListCallBack(CreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(IdNameListResponse r) {
        CreatePlanActivity.setPlanTypes(activity, r.getData());
        // Shown after the new types are stored, so later taps reuse the cached list.
        CreatePlanActivity.showPicker(activity, r.getData());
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
