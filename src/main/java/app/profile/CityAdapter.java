/*
 * Middle address list. Whenever its city list is replaced or a city is selected, it refills the
 * dialog's area list with that city's areas.
 */
package app.profile;

import com.calmerel.timebank.base.BaseAddressAdapter;
import com.calmerel.timebank.model.City;

import java.util.List;

public class CityAdapter extends BaseAddressAdapter<City> {

    public final AddressDialog dialog;

    public CityAdapter(AddressDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onAreaSelected(City city) {
        dialog.areaAdapter.setAreas(city.getArea());
    }

    @Override
    public void setAreas(List<City> data) {
        super.setAreas(data);
        // Resets the areas to those of the first city, so a newly chosen province shows its first
        // city's areas. data must not be empty.
        dialog.areaAdapter.setAreas(data.get(0).getArea());
    }
}
