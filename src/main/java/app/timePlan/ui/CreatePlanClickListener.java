package app.timePlan.ui;

import android.view.View;

import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;

/**
 * Submit button handler for the create plan form. All the work happens in the activity's submit.
 */
public class CreatePlanClickListener implements View.OnClickListener {

    public final CreatePlanActivity activity;

    public CreatePlanClickListener(CreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CreatePlanActivity.submit(activity);
    }

}
