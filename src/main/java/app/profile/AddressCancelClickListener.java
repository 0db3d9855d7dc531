/*
 * Cancel handler for the address dialog; it holds the dialog it was built with and closes that
 * dialog on each click.
 */
package app.profile;

import android.view.View;

public class AddressCancelClickListener implements View.OnClickListener {

    public final AddressDialog dialog;

    public AddressCancelClickListener(AddressDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Closes without notifying the select listener.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
