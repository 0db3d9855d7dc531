/*
 * Left button handler for MessageDialog: it runs the dialog's left listener if one is set, then
 * always dismisses the dialog.
 */
package app.profile;

import android.view.View;

public class PositiveClickListener implements View.OnClickListener {

    public final MessageDialog dialog;

    public PositiveClickListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up at click time rather than when the handler was built.
        if (MessageDialog.getLeftListener(dialog) != null) {
            MessageDialog.getLeftListener(dialog).onClick(v);
        }
        dialog.dismiss();
    }
}
