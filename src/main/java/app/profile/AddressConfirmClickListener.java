/*
 * Confirms the address dialog by passing the current province, city and area selections to the
 * dialog's listener, if one is set, and then closes the dialog.
 */
package app.profile;

import android.view.View;


public class AddressConfirmClickListener implements View.OnClickListener {

    public final AddressDialog dialog;

    public AddressConfirmClickListener(AddressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.selectListener != null) {
            dialog.selectListener.onAddressSelected(dialog.provinceAdapter.selected,
                    dialog.cityAdapter.selected,
                    dialog.areaAdapter.selected);
        }
        // The dialog is dismissed even when no listener is registered.
        dialog.dismiss();
    }
}
