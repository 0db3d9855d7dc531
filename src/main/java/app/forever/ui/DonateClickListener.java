/*
 * Routes the donate button's click to DonateDialog.triggerSubmit, which validates input and sends
 * the donation.
 */
package app.forever.ui;

import android.view.View;

public class DonateClickListener implements View.OnClickListener {

    public final DonateDialog dialog;

    public DonateClickListener(DonateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DonateDialog.triggerSubmit(dialog);
    }
}
