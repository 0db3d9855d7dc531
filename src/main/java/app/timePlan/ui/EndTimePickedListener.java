/*
 * Writes the date confirmed in the end date picker into the end time view, formatted by the
 * activity. It reaches the activity through the click listener that opened the picker.
 */
package app.timePlan.ui;

import android.view.View;

import app.profile.DatePickerDialog;

import com.calmerel.timebank.biz.timeplan.CreatePlanActivity;

public class EndTimePickedListener implements DatePickerDialog.ConfirmListener {

    public final EndTimeClickListener listener;

    public EndTimePickedListener(EndTimeClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void onConfirm(View v, int year, int month, int day) {
        CreatePlanActivity.getEndTimeView(listener.activity).setText(
                CreatePlanActivity.formatDate(listener.activity, year, month, day));
    }
}
