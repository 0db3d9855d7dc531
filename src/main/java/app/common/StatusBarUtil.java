package app.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets content draw under the status bar, and moves a view down by the status bar's height so it
 * is not covered.
 */
public class StatusBarUtil {

	/**
	 * Call before setContentView. The bar gets statusBarColor (0 = fully clear).
	 */
	public static void setTranslucentKitKat(Activity activity, int statusBarColor) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		window.setStatusBarColor(statusBarColor);
	}

	/**
	 * Adds the status bar height to the view's top margin; the view's parent must give it
	 * margin layout params.
	 */
	public static void addMarginTop(Activity activity, View view) {
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		params.topMargin += getStatusBarHeight(activity);
		view.setLayoutParams(params);
	}

	public static int getStatusBarHeight(Activity activity) {
		int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
	}
}
