/*
 * Click handler for the left slide menu whose target is the fan circle home; it uses a different
 * fragment entry point from the handlers that call navigate directly.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.fancircle.FanHomeActivity;
import com.calmerel.timebank.biz.home.LeftSlideFragment;

/**
 * Opens FanHomeActivity through navigateAfterLogin.
 */
public class FanHomeClickListener implements View.OnClickListener {
    public final LeftSlideFragment fragment;

    public FanHomeClickListener(LeftSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigateAfterLogin(FanHomeActivity.class);
    }
}
