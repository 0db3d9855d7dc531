/*
 * Opens an AddressDialog on the edit-address screen's fragment manager when tapped. The chosen
 * province, city and area come back through an AreaSelectedCallback that holds this listener.
 */
package app.safecenter.listener;

import android.view.View;

import app.profile.AddressDialog;

import com.calmerel.timebank.biz.safecenter.EditAddressActivity;

public class AreaPickClickListener implements View.OnClickListener {

    public final EditAddressActivity activity;

    public AreaPickClickListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddressDialog.newInstance()
                .setSelectListener(new AreaSelectedCallback(this))
                .showIn(activity.getSupportFragmentManager());
    }
}
