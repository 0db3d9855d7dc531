/*
 * Dialog fragment whose window is resized every time it starts, with a transparent background,
 * wrap-content height and a width that depends on gravity. Set gravity through setGravity before
 * showing. Data can be stored in the arguments, and showIn shows the dialog under its class's
 * simple name as the tag.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.common.AppGlobals;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

public class LoadingDialogFragment extends DialogFragment {
	
	public int gravity = Gravity.CENTER;
	
	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			WindowManager.LayoutParams params = window.getAttributes();
			params.gravity = gravity;
			if (gravity == Gravity.CENTER) {
				// A centred dialog takes 70% of the screen width, for example 756 pixels on a
				// 1080-pixel screen; any other gravity spans the full width.
				params.width = (int) (AppGlobals.getScreenWidth() * 0.7d);
			} else {
				params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			}
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			window.setAttributes(params);
		}
		
	}
	
	public int getGravity() {
		return gravity;
	}
	
	/**
	 * Returns this for chaining before showIn; the new value takes effect at the next onStart.
	 */
	public LoadingDialogFragment setGravity(int gravity) {
		this.gravity = gravity;
		return this;
	}
	
	/**
	 * Keeps the data in the arguments under "DATA" too, so a dialog the system recreates reads it
	 * back in onCreateView.
	 */
	public void keepInArguments(Serializable data) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("DATA", data);
		setArguments(bundle);
	}
	
	public void showIn(FragmentManager manager) {
		show(manager , this.getClass().getSimpleName());
	}
}
