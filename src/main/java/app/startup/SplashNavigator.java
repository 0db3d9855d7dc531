/*
 * Runnable that leaves the splash screen: it opens the home activity, then finishes the splash
 * activity so Back does not return to it.
 */
package app.startup;

import android.content.Intent;

import com.calmerel.timebank.SplashActivity;
import com.calmerel.timebank.biz.home.HomeActivity;

public class SplashNavigator implements Runnable{
	public final SplashActivity activity;

	public SplashNavigator(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, HomeActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
