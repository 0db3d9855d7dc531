/*
 * Writes the date confirmed in the start date picker into the start time view, formatted by the
 * activity. It reaches the activity through the click listener that opened the picker.
 */
package app.timePlan.ui;

import android.view.View;

import app.profile.DatePickerDialog;

import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;

public class StartTimePickedListener implements DatePickerDialog.ConfirmListener {

    public final StartTimeClickListener listener;

    public StartTimePickedListener(StartTimeClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void onConfirm(View v, int year, int month, int day) {
        CreatePlanActivity.getStartTimeView(listener.activity).setText(
                CreatePlanActivity.formatDate(listener.activity, year, month, day));
    }
}
