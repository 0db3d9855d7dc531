/*
 * Click handler that asks the held LeftSlideFragment to navigate to StarRankActivity; the clicked
 * view is ignored and no arguments are passed.
 */
package app.home.listeners;

import android.view.View;

import com.calmerel.timebank.biz.home.LeftSlideFragment;
import com.calmerel.timebank.biz.rank.StarRankActivity;

public class StarRankClickListener implements View.OnClickListener {
    public final LeftSlideFragment fragment;

    public StarRankClickListener(LeftSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigate(StarRankActivity.class);
    }
}
