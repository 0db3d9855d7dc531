/*
 * Forwards the buy button click to the dialog's static submit, which checks the PIN and sends the
 * purchase.
 */
package app.arrange;

import android.view.View;

public class BuyDialogClickListener implements View.OnClickListener {

    public final BuyArrangeDialog dialog;

    public BuyDialogClickListener(BuyArrangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BuyArrangeDialog.submit(dialog);
    }
}
