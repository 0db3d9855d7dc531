/*
 * Buy button handler for BuyTimeDialog. Each click goes to submitExchange, which checks the PIN
 * and sends the exchange.
 */
package app.starTime.ui;

import android.view.View;

public class SubmitClickListener implements View.OnClickListener {

    public final BuyTimeDialog dialog;

    public SubmitClickListener(BuyTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BuyTimeDialog.submitExchange(dialog);
    }

}
