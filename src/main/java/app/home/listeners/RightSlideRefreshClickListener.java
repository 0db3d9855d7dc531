package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.RightSlideFragment;

/**
 * Delegates to openMineMain, which opens the user's own home page after login.
 */
public class RightSlideRefreshClickListener implements View.OnClickListener {
    public final RightSlideFragment fragment;

    public RightSlideRefreshClickListener(RightSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openMineMain();
    }
}
