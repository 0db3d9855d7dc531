/*
 * Closes the share dialog when its cancel view is clicked, dismissing it even if the host has
 * already saved its state.
 */
package share.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public CancelClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissAllowingStateLoss();
    }
}
