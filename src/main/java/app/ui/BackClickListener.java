/*
 * Click listener that makes any tapped view act as Back for a title-bar activity.
 */
package app.ui;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
	public final TitleBarActivity activity;

	public BackClickListener(TitleBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
