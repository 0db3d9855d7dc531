/*
 * Receives the province, city and area picked in an AddressDialog and passes them to the
 * edit-address screen's accessSetRegion. It reaches that screen through the owning click
 * listener's activity field instead of keeping its own reference.
 */
package app.safecenter.listener;

import app.profile.AddressDialog;

import com.calmerel.timebank.biz.safecenter.EditAddressActivity;
import com.calmerel.timebank.model.Area;
import com.calmerel.timebank.model.City;
import com.calmerel.timebank.model.Province;

public class AreaSelectedCallback implements AddressDialog.AddressSelectListener {

    public final AreaPickClickListener owner;

    public AreaSelectedCallback(AreaPickClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAddressSelected(Province province, City city, Area area) {
        EditAddressActivity.accessSetRegion(owner.activity, province, city, area);
    }
}
