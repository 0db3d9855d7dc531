/*
 * Lowers the exchange quantity by one; ExchangeDialog ignores the step when the result would fall
 * below one.
 */
package app.user.list;

import android.view.View;

public class DecreaseClick implements View.OnClickListener {
    public final ExchangeDialog dialog;

    public DecreaseClick(ExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ExchangeDialog.changeQuantity(dialog, -1);
    }
}
