/*
 * Click handler that asks the held LeftSlideFragment to navigate to InfoActivity;
 * MainInfoClickListener opens the same screen from MainFragment.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.InfoActivity;
import com.calmerel.timebank.biz.home.LeftSlideFragment;

public class InfoClickListener implements View.OnClickListener {
    public final LeftSlideFragment fragment;

    public InfoClickListener(LeftSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigate(InfoActivity.class);
    }
}
