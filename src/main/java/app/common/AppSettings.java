package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.db.Database;
import app.db.DatabaseManagerFactory;

import com.calmerel.datamanager.local.entity.AddressEntity;
import com.calmerel.timebank.model.Area;
import com.calmerel.timebank.model.City;
import com.calmerel.timebank.model.Province;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values kept on the device between runs: the chosen server (index into AppGlobals.API_HOSTS),
 * the login token and the cached province/city/area tree (in the GreenDAO store of app.db).
 */
public class AppSettings {
	public static final String PREFS_NAME = "app_settings";
	public static final String KEY_HOST_INDEX = "host_index";
	public static final String KEY_TOKEN = "user_token";
	public static final String ADDRESS_DB = "address.db";

	public static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 0 = production (the default), 1 = test.
	 */
	public static int getHostIndex(Context context) {
		return getPreferences(context).getInt(KEY_HOST_INDEX, 0);
	}

	public static void setHostIndex(Context context, int index) {
		getPreferences(context).edit().putInt(KEY_HOST_INDEX, index).apply();
	}

	/**
	 * Stored as rows of the app's GreenDAO store (one per province, city and area), written in the
	 * background.
	 */
	public static void saveAddressTree(Context context, List<Province> provinces) {
		List<AddressEntity> entities = new ArrayList<>();
		for (Province province : provinces) {
			entities.add(new AddressEntity(province.getId(), province.getName(), null, 1));
			for (City city : province.getCity()) {
				entities.add(new AddressEntity(city.getId(), city.getName(), province.getId(), 2));
				for (Area area : city.getArea()) {
					entities.add(new AddressEntity(area.getId(), area.getName(), city.getId(), 3));
				}
			}
		}
		getAddressDatabase(context).insertInBackground(entities);
	}

	/**
	 * Never null: an empty list when nothing is cached yet.
	 */
	public static List<Province> loadAddressTree(Context context) {
		List<Province> provinces = new ArrayList<>();
		Map<String, Province> provinceById = new HashMap<>();
		Map<String, City> cityById = new HashMap<>();
		// Rows come level by level, so every parent is known before its children.
		for (AddressEntity entity : getAddressDatabase(context).loadAllAddresses()) {
			if (entity.getLevel() == 1) {
				Province province = new Province();
				province.setId(entity.getId());
				province.setName(entity.getName());
				province.city = new ArrayList<>();
				provinceById.put(province.getId(), province);
				provinces.add(province);
			} else if (entity.getLevel() == 2) {
				City city = new City();
				city.setId(entity.getId());
				city.setName(entity.getName());
				city.area = new ArrayList<>();
				cityById.put(city.getId(), city);
				provinceById.get(entity.getParentId()).city.add(city);
			} else {
				Area area = new Area();
				area.setId(entity.getId());
				area.setName(entity.getName());
				cityById.get(entity.getParentId()).area.add(area);
			}
		}
		return provinces;
	}

	private static Database getAddressDatabase(Context context) {
		return DatabaseManagerFactory.getManager(context).getDatabase(ADDRESS_DB);
	}
}
