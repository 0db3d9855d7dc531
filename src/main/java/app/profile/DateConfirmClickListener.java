/*
 * Handles the picker's confirm button by following the year, month and day wheel selections down
 * the option tree and reporting those values; the dialog is dismissed whether or not a listener is
 * set.
 */
package app.profile;

import android.view.View;

public class DateConfirmClickListener implements View.OnClickListener {
    public final DatePickerDialog dialog;

    public DateConfirmClickListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (DatePickerDialog.getConfirmListener(dialog) != null) {
            DatePickerDialog.DateOption year = DatePickerDialog.getYearOptions(dialog).get(DatePickerDialog.getYearWheel(dialog).getSelectedIndex());
            DatePickerDialog.DateOption month = year.children.get(DatePickerDialog.getMonthWheel(dialog).getSelectedIndex());
            DatePickerDialog.DateOption day = month.children.get(DatePickerDialog.getDayWheel(dialog).getSelectedIndex());
            // Month and day are the 1-based values stored in the options, not wheel indices.
            DatePickerDialog.getConfirmListener(dialog).onConfirm(v, year.value, month.value, day.value);
        }
        dialog.dismiss();
    }
}
