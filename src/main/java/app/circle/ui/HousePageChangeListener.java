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
        // The add button shows only on tab 0 and only for members. HouseInfoCallback applies the
        // same rule.
        if (position == 0 && HouseActivity.checkJoined(activity)) {
            HouseActivity.getAddButton(activity).setVisibility(View.VISIBLE);
        } else {
            HouseActivity.getAddButton(activity).setVisibility(View.GONE);
        }
        // The tab is stored so HouseInfoCallback can reapply visibility after data loads.
        HouseActivity.setCurrentTab(activity, position);
    }
}
