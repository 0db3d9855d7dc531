/*
 * Raises the exchange quantity by one; ExchangeDialog changes nothing when the field holds no
 * valid positive number.
 */
package app.user.list;

import android.view.View;

public class IncreaseClick implements View.OnClickListener {
    public final ExchangeDialog dialog;

    public IncreaseClick(ExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ExchangeDialog.changeQuantity(dialog, 1);
    }
}
