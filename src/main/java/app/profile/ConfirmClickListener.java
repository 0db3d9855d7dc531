/*
 * Confirm button handler for SinglePickerDialog: it passes the clicked view and the wheel's
 * current index to the confirm listener, if one is set, then dismisses the dialog.
 */
package app.profile;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final SinglePickerDialog dialog;

    public ConfirmClickListener(SinglePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (SinglePickerDialog.getConfirmListener(dialog) != null) {
            // The index is read from the wheel at click time, not taken from the last selection
            // event.
            SinglePickerDialog.getConfirmListener(dialog).onConfirm(v, SinglePickerDialog.getWheelView(dialog).getSelectedIndex());
        }
        dialog.dismiss();
    }
}
