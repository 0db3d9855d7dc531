/*
 * Handles the area-tree reply. It gives the provinces to the dialog, fills the dialog's lists on
 * the view that was waiting for them, and caches the tree through AppSettings.
 */
package app.profile;

import android.view.View;

import app.common.AppSettings;

import com.calmerel.timebank.http.AddressResponse;
import com.calmerel.timebank.http.JsonCallBack;

public class AddressCallBack extends JsonCallBack<AddressResponse> {

    public final AddressDialog dialog;
    public final View view;

    public AddressCallBack(AddressDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void process(AddressResponse response) {
        dialog.provinces = response.getData();
        // provinces must be assigned before initView, which returns without binding anything when
        // they are null or empty.
        dialog.initView(view);
        AppSettings.saveAddressTree(dialog.getActivity(), response.getData());
    }
}
