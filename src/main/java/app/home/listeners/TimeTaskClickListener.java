package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.LeftSlideFragment;

/**
 * Calls openTimeGame, which loads the time game after login.
 */
public class TimeTaskClickListener implements View.OnClickListener {
    public final LeftSlideFragment fragment;

    public TimeTaskClickListener(LeftSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openTimeGame();
    }
}
