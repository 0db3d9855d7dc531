/*
 * Bottom-anchored dialog for picking a province, a city and an area from three linked lists.
 * onCreateView first tries the tree cached by AppSettings. If that is empty, it requests the tree,
 * and AddressCallBack later calls initView on the same layout. initView fills all three lists
 * starting from the first province and its first city. The province and city adapters then push a
 * new selection's children down to the next list, and the confirm button reads each adapter's
 * selected item.
 */
package app.profile;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppSettings;
import app.ui.LoadingDialogFragment;

import com.tbank.tbank.R;
import com.calmerel.timebank.base.BaseAddressAdapter;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.Area;
import com.calmerel.timebank.model.City;
import com.calmerel.timebank.model.Province;

import java.util.List;

public class AddressDialog extends LoadingDialogFragment {
    public List<Province> provinces;
    public List<City> cities;
    public List<Area> areas;
    public BaseAddressAdapter<Province> provinceAdapter;
    public BaseAddressAdapter<City> cityAdapter;
    public BaseAddressAdapter<Area> areaAdapter;
    public AddressSelectListener selectListener;

    public static AddressDialog newInstance() {
        AddressDialog dialog = new AddressDialog();
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    private void createAdapters() {
        provinceAdapter = new ProvinceAdapter(this);
        cityAdapter = new CityAdapter(this);
        areaAdapter = new AreaAdapter(this);
    }

    void initView(View view) {
        // With no data, nothing is bound, including the cancel and confirm buttons.
        if (provinces == null || provinces.isEmpty())
            return;
        RecyclerView rvProvince = view.findViewById(R.id.rv_province);
        RecyclerView rvCity = view.findViewById(R.id.rv_city);
        RecyclerView rvArea = view.findViewById(R.id.rv_area);
        setupLayoutManager(rvProvince);
        setupLayoutManager(rvCity);
        setupLayoutManager(rvArea);
        // All three adapters must exist before any setAreas call, because CityAdapter.setAreas
        // writes into areaAdapter through this dialog.
        createAdapters();
        // Precondition: the first province has at least one city, and that city has an area list.
        cities = provinces.get(0).getCity();
        areas = cities.get(0).getArea();
        rvProvince.setAdapter(provinceAdapter);
        rvCity.setAdapter(cityAdapter);
        rvArea.setAdapter(areaAdapter);
        provinceAdapter.setAreas(provinces);
        cityAdapter.setAreas(cities);
        areaAdapter.setAreas(areas);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new AddressCancelClickListener(this));
        view.findViewById(R.id.tv_confirm).setOnClickListener(new AddressConfirmClickListener(this));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the inflater does not apply layout params from
        // the root of dialog_address.
        View layout = inflater.inflate(R.layout.dialog_address, null);
        provinces = AppSettings.loadAddressTree(getContext());
        // loadAddressTree must return a non-null list here, since isEmpty is called on it
        // directly.
        if (provinces.isEmpty())
            loadAreaInfo(layout);
        else {
            initView(layout);
        }
        return layout;
    }

    public AddressDialog setSelectListener(AddressSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * The reply arrives later through AddressCallBack, which keeps the inflated view so the lists
     * can be filled once data exists.
     */
    private void loadAreaInfo(View view) {
        FormRequest.create()
                .path("common/get_area_info_list")
                .send(new AddressCallBack(this, view));
    }

    private void setupLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Receives the three selected items when the user confirms.
     */
    public interface AddressSelectListener {
        void onAddressSelected(Province p, City c, Area a);
    }
}
