package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.RightSlideFragment;

/**
 * Delegates to openMessageOrSetting, and the fragment chooses which screen opens.
 */
public class UserHeaderClickListener implements View.OnClickListener {
    public final RightSlideFragment fragment;

    public UserHeaderClickListener(RightSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openMessageOrSetting();
    }
}
