/*
 * Click handler that asks the held RightSlideFragment to navigate to SafeCenterActivity; like the
 * other right slide menu handlers, it carries no data.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.RightSlideFragment;
import com.calmerel.timebank.biz.safecenter.SafeCenterActivity;

public class SafeCenterClickListener implements View.OnClickListener {
    public final RightSlideFragment fragment;

    public SafeCenterClickListener(RightSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigate(SafeCenterActivity.class);
    }
}
