/*
 * Routes taps inside an address row by child view id. The delete icon asks the manager to delete
 * the row at that position. A tap on the row body either returns that address to the calling
 * screen or opens it in EditAddressActivity for editing, depending on the manager's
 * selected-position value. Views with any other id are ignored.
 */
package app.safecenter.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbank.tbank.R;
import com.calmerel.timebank.biz.safecenter.AddressManagerActivity;
import com.calmerel.timebank.biz.safecenter.EditAddressActivity;

import java.io.Serializable;

public class AddressItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final AddressManagerActivity activity;

    public AddressItemClickListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            AddressManagerActivity.accessDeleteAddress(activity, position);
        } else if (view.getId() == R.id.ll_item) {
            // In picking mode the chosen address is handed back to the caller
            if (AddressManagerActivity.accessSelectedPosition(activity) == 1000) {
                Intent intent = new Intent();
                // The row is sent back as a Serializable extra under the key DATA, and the manager
                // then closes with RESULT_OK, so its caller receives the address with the result.
                intent.putExtra("DATA", (Serializable) AddressManagerActivity.accessAddressList(activity).get(position));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", (Serializable) AddressManagerActivity.accessItemList(activity).get(position));
                AddressManagerActivity.accessNavigateWithBundleForResult(activity, EditAddressActivity.class, bundle, 100);
            }
        }
    }
}
