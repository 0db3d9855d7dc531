/*
 * Start date row handler for the create plan form. It opens a date picker titled for the start
 * time and preselected with the date shown in the start time view. StartTimePickedListener writes
 * the confirmed date back.
 */
package app.timePlan.ui;

import android.view.View;

import app.profile.DatePickerDialog;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;

public class StartTimeClickListener implements View.OnClickListener {

    public final CreatePlanActivity activity;

    public StartTimeClickListener(CreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the end date picker, no start date is passed here; only the current selection is
        // given.
        DatePickerDialog.create().setTitleRes(R.string.hint_choose_start_time)
                .setSelectedDate(CreatePlanActivity.parseIntArray(this.activity,
                        CreatePlanActivity.getStartTimeView(this.activity).getText().toString()))
                .setConfirmListener(new StartTimePickedListener(this))
                .showIn(this.activity.getSupportFragmentManager());
    }

}
