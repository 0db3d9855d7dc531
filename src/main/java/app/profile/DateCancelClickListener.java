/*
 * Handles the picker's cancel button: notifies the dialog's cancel listener when one is set, then
 * dismisses the dialog either way.
 */
package app.profile;

import android.view.View;

public class DateCancelClickListener implements View.OnClickListener {
    public final DatePickerDialog dialog;

    public DateCancelClickListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (DatePickerDialog.getCancelListener(dialog) != null) {
            DatePickerDialog.getCancelListener(dialog).onCancel(v);
        }
        dialog.dismiss();
    }
}
