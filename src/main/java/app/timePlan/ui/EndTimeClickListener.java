/*
 * End date row handler for the create plan form. It opens a date picker preselected with the
 * current end date and passes the chosen start date as the picker's start date.
 * EndTimePickedListener writes the confirmed date back.
 */
package app.timePlan.ui;

import android.view.View;

import app.profile.DatePickerDialog;

import com.tbank.tbank.R;
import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;

public class EndTimeClickListener implements View.OnClickListener {

    public final CreatePlanActivity activity;

    public EndTimeClickListener(CreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both dates are read from the text shown in their views and turned into date parts by
        // parseIntArray.
        DatePickerDialog.create().setTitleRes(R.string.hint_choose_end_time)
                .setSelectedDate(CreatePlanActivity.parseIntArray(this.activity, CreatePlanActivity.getEndTimeView(this.activity).getText().toString()))
                .setStartDate(CreatePlanActivity.parseIntArray(this.activity, CreatePlanActivity.getStartTimeView(this.activity).getText().toString()))
                .setConfirmListener(new EndTimePickedListener(this))
                .showIn(this.activity.getSupportFragmentManager());
    }
}
