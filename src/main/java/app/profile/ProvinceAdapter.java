/*
 * Top address list. Selecting a province replaces the city list with that province's cities, and
 * through CityAdapter.setAreas this also resets the area list.
 */
package app.profile;

import com.calmerel.timebank.base.BaseAddressAdapter;
import com.calmerel.timebank.model.Province;

public class ProvinceAdapter extends BaseAddressAdapter<Province> {

    public final AddressDialog dialog;

    public ProvinceAdapter(AddressDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onAreaSelected(Province selected) {
        dialog.cityAdapter.setAreas(selected.getCity());
    }
}
