/*
 * Used as lifecycle callbacks, it adds each activity to a shared list when created and removes it
 * when destroyed, so the list holds live activities in creation order; the other callbacks do
 * nothing.
 */
package core.app.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities of the app that are alive, oldest first.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
	/**
	 * Static, so every tracker shares this one list and it can be read without an instance.
	 */
	public static final List<Activity> activities = new ArrayList<>();

	public final Application application;

	public ActivityTracker(Application application) {
		this.application = application;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		activities.add(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		activities.remove(activity);
	}
}
