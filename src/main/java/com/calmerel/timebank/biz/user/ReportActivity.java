/*
 * Shows a two-tab report page: a report list tab and a report edit tab, titled from the "report"
 * string array. The adapter reads tabTitles[0] and [1], so that array needs at least two entries.
 */
package com.calmerel.timebank.biz.user;

import android.os.Bundle;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.ui.BaseTabActivity;
import app.user.list.ReportEditFragment;
import app.user.list.ReportListFragment;

import com.tbank.tbank.R;

/**
 * 举报
 */
public class ReportActivity extends BaseTabActivity {
    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        showTitle(R.string.report);
    }

    @Override
    public FragmentPagerItemAdapter createPagerAdapter() {
        Bundle bundle = getIntent().getExtras();

        // Both fragments get the same Bundle, the launching intent's extras, which may be null if
        // none were passed.
        FragmentPagerItems.Creator pagerBuilder = FragmentPagerItems.with(this).add(tabTitles[0], ReportListFragment.class, bundle)
                .add(tabTitles[1], ReportEditFragment.class, bundle);

        return new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerBuilder.create());
    }

    @Override
    public String[] getTabTitles() {
        return getResources().getStringArray(R.array.report);
    }
}
