/*
 * Keeps the add button in step with the selected tab and records the tab in currentTab, which
 * HouseInfoCallback checks with the same rule.
 */
package app.circle.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calmerel.timebank.biz.fancircle.HouseActivity;

public class HousePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final HouseActivity activity;

    public HousePageChangeListener(HouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0 && activity.isJoined()) {
            activity.addButton.setVisibility(View.VISIBLE);
        } else {
            activity.addButton.setVisibility(View.GONE);
        }
        // For example, selecting position 1 hides the button and stores 1, so a later info reply
        // keeps the button hidden.
        activity.currentTab = position;
    }
}
