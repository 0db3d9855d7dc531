package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmerel.timebank.model.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Values kept on the device between runs: the chosen server (index into AppGlobals.API_HOSTS),
 * the login token and the cached province/city/area tree.
 */
public class AppSettings {
	public static final String PREFS_NAME = "app_settings";
	public static final String KEY_HOST_INDEX = "host_index";
	public static final String KEY_TOKEN = "user_token";
	public static final String KEY_ADDRESS_TREE = "address_tree";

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
	 * Stored as the same JSON the server sends.
	 */
	public static void saveAddressTree(Context context, List<Province> provinces) {
		getPreferences(context).edit().putString(KEY_ADDRESS_TREE, new Gson().toJson(provinces)).apply();
	}

	/**
	 * Never null: an empty list when nothing is cached yet.
	 */
	public static List<Province> loadAddressTree(Context context) {
		String json = getPreferences(context).getString(KEY_ADDRESS_TREE, null);
		List<Province> provinces = null;
		if (json != null) {
			provinces = new Gson().fromJson(json, new TypeToken<List<Province>>() {
			}.getType());
		}
		return provinces == null ? new ArrayList<Province>() : provinces;
	}
}
