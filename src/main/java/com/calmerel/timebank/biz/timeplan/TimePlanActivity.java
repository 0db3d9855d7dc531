/*
 * Shows three tabbed lists for time plans on top of the base tab activity. Tab titles come from
 * the time_plan string array, and each tab position maps to one fragment class. The right-side
 * title button labeled sponsor gets a listener from another package, and that listener opens
 * another screen through the static navigate entry point.
 */
package com.calmerel.timebank.biz.timeplan;

import android.os.Bundle;

import app.timePlan.ui.GoodsPlanListFragment;
import app.timePlan.ui.TimePlanClickListener;
import app.timePlan.ui.TimePlanListFragment;
import app.timePlan.ui.WelfarePlanFragment;
import app.ui.BaseTabActivity;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tbank.tbank.R;

public class TimePlanActivity extends BaseTabActivity {

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        showTitle(R.string.time_plan);
        setRightText(R.string.sponsor).setRightClickListener(new TimePlanClickListener(this));
    }

    @Override
    public FragmentPagerItemAdapter createPagerAdapter() {
        // tabTitles must hold at least three entries, in the same order as the fragments added
        // here: welfare, time plan list, then goods; with fewer titles the index reads throw.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(tabTitles[0], WelfarePlanFragment.class)
                .add(tabTitles[1], TimePlanListFragment.class)
                .add(tabTitles[2], GoodsPlanListFragment.class)
                .create();
        return new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
    }

    @Override
    public String[] getTabTitles() {
        return getResources().getStringArray(R.array.time_plan);
    }

    // Entry point for the listener, which lives in another package.
    public static void navigate(TimePlanActivity activity, Class cls) {
        activity.navigate(cls);
    }

}
