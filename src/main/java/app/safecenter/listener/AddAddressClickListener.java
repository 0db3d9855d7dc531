/*
 * Handles a tap on the add-address control by asking the address manager to open
 * EditAddressActivity for a result. The request is tagged with the manager's REQUEST_CODE_ADD
 * constant, and the listener keeps a final reference to the manager it was built with.
 */
package app.safecenter.listener;

import android.view.View;

import com.calmerel.timebank.biz.safecenter.AddressManagerActivity;
import com.calmerel.timebank.biz.safecenter.EditAddressActivity;

public class AddAddressClickListener implements View.OnClickListener {

    public final AddressManagerActivity activity;

    public AddAddressClickListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddressManagerActivity.accessNavigateForResult(activity, EditAddressActivity.class,
                AddressManagerActivity.REQUEST_CODE_ADD);
    }
}
