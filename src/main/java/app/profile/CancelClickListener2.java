package app.profile;

import android.view.View;

public class CancelClickListener2 implements View.OnClickListener {

    public final AddressDialog dialog;

    public CancelClickListener2(AddressDialog dialog) {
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
