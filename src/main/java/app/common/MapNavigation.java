package app.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens Baidu Map with a route to a written address.
 */
public class MapNavigation {

	public static void navigateToBaiduMap(Activity activity, String address) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination="
				+ Uri.encode(address) + "&mode=driving&src=" + activity.getPackageName()));
		activity.startActivity(intent);
	}
}
