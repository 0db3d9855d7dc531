/*
 * Cancel button handler for SinglePickerDialog: it tells the dialog's cancel listener, if one is
 * set, and then always dismisses the dialog.
 */
package app.profile;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final SinglePickerDialog dialog;

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after the view was built is still used.
        if (SinglePickerDialog.getCancelListener(dialog) != null) {
            SinglePickerDialog.getCancelListener(dialog).onCancel(v);
        }
        dialog.dismiss();
    }

    public CancelClickListener(SinglePickerDialog singlePickerDialog) {
        this.dialog = singlePickerDialog;
    }
}
