/*
 * Save button handler on EditAddressActivity. It passes the tap to the activity's static
 * accessSaveAddress, with the activity instance as the argument.
 */
package app.safecenter.listener;

import android.view.View;

import com.calmerel.timebank.biz.safecenter.EditAddressActivity;

public class SaveAddressClickListener implements View.OnClickListener {

    public final EditAddressActivity activity;

    public SaveAddressClickListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditAddressActivity.accessSaveAddress(activity);
    }
}
