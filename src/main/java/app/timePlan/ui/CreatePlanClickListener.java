package app.timePlan.ui;

import android.view.View;

import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;

/**
 * Type row handler for the create plan form. The activity loads the plan types and shows them.
 */
public class CreatePlanClickListener implements View.OnClickListener {

    public final CreatePlanActivity activity;

    public CreatePlanClickListener(CreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CreatePlanActivity.loadPlanTypes(activity);
    }

}
