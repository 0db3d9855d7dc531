/*
 * Click handler that asks the held LeftSlideFragment to navigate straight to ArrangeActivity; the
 * clicked view is ignored and no bundle of arguments is passed.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.arrange.ArrangeActivity;
import com.calmerel.timebank.biz.home.LeftSlideFragment;

public class ArrangeClickListener implements View.OnClickListener {
    public final LeftSlideFragment fragment;

    public ArrangeClickListener(LeftSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigate(ArrangeActivity.class);
    }
}
