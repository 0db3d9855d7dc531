/*
 * Click handler on the right slide menu that asks the held RightSlideFragment to navigate to
 * TimeTokenAssetActivity; the clicked view is ignored and no arguments are passed.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.assets.TimeTokenAssetActivity;
import com.calmerel.timebank.biz.home.RightSlideFragment;

public class TimeTokenAssetClickListener implements View.OnClickListener {
    public final RightSlideFragment fragment;

    public TimeTokenAssetClickListener(RightSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigate(TimeTokenAssetActivity.class);
    }
}
