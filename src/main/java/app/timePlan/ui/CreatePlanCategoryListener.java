package app.timePlan.ui;

import android.view.View;

import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;

/**
 * Opens the upload view's file chooser on every click and passes the activity itself to it.
 */
public class CreatePlanCategoryListener implements View.OnClickListener {

    public final CreatePlanActivity activity;

    public CreatePlanCategoryListener(CreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CreatePlanActivity.getUploadView(activity).show(activity);
    }
}
