/*
 * Submits the exchange form; ExchangeDialog checks address, quantity and payment PIN before any
 * request goes out.
 */
package app.user.list;

import android.view.View;

public class DonateClick implements View.OnClickListener {
    public final ExchangeDialog dialog;

    public DonateClick(ExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ExchangeDialog.triggerSubmit(dialog);
    }
}
