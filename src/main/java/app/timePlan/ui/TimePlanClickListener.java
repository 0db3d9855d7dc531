/*
 * Click handler on the time plan screen. It asks the activity to navigate to CreatePlanActivity,
 * where a new plan is filled in and submitted.
 */
package app.timePlan.ui;

import android.view.View;

import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;
import com.calmerel.timebank.biz.timeplan.TimePlanActivity;

public class TimePlanClickListener implements View.OnClickListener {

    public final TimePlanActivity activity;

    public TimePlanClickListener(TimePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TimePlanActivity.navigate(activity, CreatePlanActivity.class);
    }
}
