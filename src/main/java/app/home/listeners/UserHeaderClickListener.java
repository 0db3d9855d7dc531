package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.RightSlideFragment;

/**
 * Delegates to openMineMain, which opens the user's own home page after login.
 */
public class UserHeaderClickListener implements View.OnClickListener {
    public final RightSlideFragment fragment;

    public UserHeaderClickListener(RightSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openMineMain();
    }
}
