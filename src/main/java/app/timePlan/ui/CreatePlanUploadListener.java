package app.timePlan.ui;

import android.view.View;

import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;

/**
 * Opens the upload view's file chooser on every click and passes the activity itself to it.
 */
public class CreatePlanUploadListener implements View.OnClickListener {

    public final CreatePlanActivity activity;

    public CreatePlanUploadListener(CreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CreatePlanActivity.getUploadView(activity).show(activity);
    }
}
