package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.LeftSlideFragment;

/**
 * Calls openWithHomeRefresh with no target, so the fragment decides what opens.
 */
public class TimeTaskClickListener implements View.OnClickListener {
    public final LeftSlideFragment fragment;

    public TimeTaskClickListener(LeftSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openWithHomeRefresh();
    }
}
