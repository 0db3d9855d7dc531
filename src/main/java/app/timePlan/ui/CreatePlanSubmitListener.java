package app.timePlan.ui;

import android.view.View;

import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;

/**
 * Commit button handler for the create plan form. The activity's submitPlan does the work.
 */
public class CreatePlanSubmitListener implements View.OnClickListener {

    public final CreatePlanActivity activity;

    public CreatePlanSubmitListener(CreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CreatePlanActivity.submitPlan(activity);
    }

}
