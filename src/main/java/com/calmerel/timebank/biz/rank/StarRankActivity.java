/*
 * Hosts a tabbed ranking screen on BaseTabActivity. The title, the tab titles read from a string
 * array, and an adapter pairing each title with a ranking-list fragment come from the three
 * overrides.
 */
package com.calmerel.timebank.biz.rank;

import android.os.Bundle;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.ui.BaseTabActivity;
import app.ranking.ui.InfluentialRankListFragment;
import app.ranking.ui.PublicWelfareRankListFragment;
import app.ranking.ui.TimeValueRankListFragment;

import com.tbank.tbank.R;

public class StarRankActivity extends BaseTabActivity {

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        showTitle(R.string.star_rank_list);
    }

    @Override
    public FragmentPagerItemAdapter createPagerAdapter() {
        // Each title is bound by position to a fragment class, so tabTitles needs at least three
        // entries ordered influential, public welfare, time value.
        FragmentPagerItems items = FragmentPagerItems.with(this)
                .add(tabTitles[0], InfluentialRankListFragment.class)
                .add(tabTitles[1], PublicWelfareRankListFragment.class)
                .add(tabTitles[2], TimeValueRankListFragment.class)
                .create();
        return new FragmentPagerItemAdapter(getSupportFragmentManager(), items);
    }

    @Override
    public String[] getTabTitles() {
        return getResources().getStringArray(R.array.star_rank_list);
    }

}
