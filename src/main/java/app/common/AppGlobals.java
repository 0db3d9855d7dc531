package app.common;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.profile.UserInfoManager;
import app.startup.AppConfig;

import com.calmerel.timebank.model.UserInfoModel;

/**
 * Process-wide state: the application, the server in use, the login token and the current user,
 * plus small helpers (toasts, screen size, UI thread).
 */
public class AppGlobals {

	/**
	 * Server addresses by host index (0 production, 1 test). Both point at this machine; they can be
	 * changed with the system properties timebank.api.host / timebank.api.host.test.
	 */
	public static final String[] API_HOSTS = {
			System.getProperty("timebank.api.host", "http://localhost:8080/"),
			System.getProperty("timebank.api.host.test", "http://localhost:8081/")
	};

	/**
	 * The access_token sent with every request, per host index.
	 */
	public static final String[] APP_KEYS = {
			System.getProperty("timebank.app.key", "YOUR_APP_KEY"),
			System.getProperty("timebank.app.key.test", "YOUR_TEST_APP_KEY")
	};

	public static String baseUrl = API_HOSTS[0];
	public static String appKey = APP_KEYS[0];

	public static Application app;
	public static String token;
	public static UserInfoModel userInfo;

	/**
	 * Called once from App.onCreate: restores the chosen server and the saved token.
	 */
	public static void init(Application application) {
		app = application;
		int index = AppSettings.getHostIndex(application);
		baseUrl = API_HOSTS[index];
		appKey = APP_KEYS[index];
		token = AppSettings.getPreferences(application).getString(AppSettings.KEY_TOKEN, null);
	}

	public static boolean hasToken() {
		return token != null && !token.isEmpty();
	}

	public static String getToken() {
		return token;
	}

	public static void setToken(String value) {
		token = value;
		AppSettings.getPreferences(app).edit().putString(AppSettings.KEY_TOKEN, value).apply();
	}

	/**
	 * Logs out locally: the saved token and the cached user are dropped, and the user's observers
	 * see null (the logged-out look).
	 */
	public static void clearSession() {
		token = null;
		userInfo = null;
		UserInfoManager.getInstance().saveUser(null);
		AppSettings.getPreferences(app).edit().remove(AppSettings.KEY_TOKEN).apply();
	}

	public static UserInfoModel getUserInfo() {
		return userInfo;
	}

	public static void setUserInfo(UserInfoModel info) {
		userInfo = info;
	}

	public static void showToast(String msg) {
		Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showToastResource(int resId) {
		Toast.makeText(app, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showToastShort(int resId) {
		Toast.makeText(app, resId, Toast.LENGTH_SHORT).show();
	}

	public static String getStringById(int resId) {
		return app.getString(resId);
	}

	public static int getScreenWidth() {
		return app.getResources().getDisplayMetrics().widthPixels;
	}

	public static int dpToPx(int dp) {
		return (int) (dp * app.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static String getVersionName() {
		return AppConfig.VERSION_NAME;
	}

	/**
	 * Posts to the main looper, so the runnable runs after what is already queued there.
	 */
	public static void runOnUiThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
