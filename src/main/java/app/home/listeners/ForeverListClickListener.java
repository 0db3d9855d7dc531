/*
 * Click handler that asks the held LeftSlideFragment to navigate to ForeverListActivity; the
 * clicked view is ignored and no arguments are passed.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.forever.ForeverListActivity;
import com.calmerel.timebank.biz.home.LeftSlideFragment;

public class ForeverListClickListener implements View.OnClickListener {
    public final LeftSlideFragment fragment;

    public ForeverListClickListener(LeftSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigate(ForeverListActivity.class);
    }
}
