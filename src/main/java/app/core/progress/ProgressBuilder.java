package app.core.progress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calmerel.timebank.http.HttpProgressDialog;

/**
 * Shows the request progress dialog over an activity or a fragment and dismisses it again.
 */
public class ProgressBuilder {
	public final FragmentManager fragmentManager;
	public HttpProgressDialog dialog;

	public ProgressBuilder(FragmentActivity activity) {
		this.fragmentManager = activity.getSupportFragmentManager();
	}

	public ProgressBuilder(Fragment fragment) {
		this.fragmentManager = fragment.getChildFragmentManager();
	}

	public void show() {
		dialog = new HttpProgressDialog();
		dialog.showIn(fragmentManager);
	}

	/**
	 * Allows state loss, so it also works after the host saved its state.
	 */
	public void dismiss() {
		if (dialog != null && dialog.isAdded()) {
			dialog.dismissAllowingStateLoss();
		}
		dialog = null;
	}
}
