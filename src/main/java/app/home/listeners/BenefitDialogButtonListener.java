/*
 * Handles the benefit dialog's button by forwarding the click to the dialog's confirm listener
 * when one is set, then dismissing the dialog.
 */
package app.home.listeners;

import android.view.View;

/**
 * Listener for dialog buttons
 *
 */
public class BenefitDialogButtonListener implements View.OnClickListener {

    public final GetBenefitDialog dialog;

    public BenefitDialogButtonListener(GetBenefitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.getConfirmListener() != null) {
            dialog.getConfirmListener().onClick(v);
        }
        // Dismissal runs even without a confirm listener, and the state-loss variant does not fail
        // once the host has saved its state.
        dialog.dismissAllowingStateLoss();
    }

}
