package app.timePlan.ui;

import android.view.View;

import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;

/**
 * Requests the category list on every click and passes the activity itself to send.
 */
public class CreatePlanCategoryListener implements View.OnClickListener {

    public final CreatePlanActivity activity;

    public CreatePlanCategoryListener(CreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CreatePlanActivity.getCategoryRequest(activity).send(activity);
    }
}
