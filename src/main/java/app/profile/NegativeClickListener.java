/*
 * Right button handler for MessageDialog: it runs the dialog's right listener if one is set, then
 * always dismisses the dialog.
 */
package app.profile;

import android.view.View;

public class NegativeClickListener implements View.OnClickListener {
    public final MessageDialog dialog;

    public NegativeClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (MessageDialog.getRightListener(dialog) != null) {
            // The listener is looked up at click time rather than when the handler was built.
            MessageDialog.getRightListener(dialog).onClick(v);
        }
        dialog.dismiss();
    }
}
