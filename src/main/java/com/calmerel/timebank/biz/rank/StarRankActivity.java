package com.calmerel.timebank.biz.rank;

import android.os.Bundle;

import c.j.a.a.a.c_2;
import c.j.a.a.a.d_2;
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

    /**
     * Each title index must match the fragment added with it. The title array needs at least three
     * entries, or indexing throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public c_2 createPagerAdapter() {
        d_2 builder = d_2.a(this)
                .a(tabTitles[0], InfluentialRankListFragment.class)
                .a(tabTitles[1], PublicWelfareRankListFragment.class)
                .a(tabTitles[2], TimeValueRankListFragment.class)
                .a();
        return new c_2(supportFragmentManager(), builder);
    }

    @Override
    public String[] getTabTitles() {
        // Entry order here sets the tab labels: influential, public welfare, then time value.
        return getResources().getStringArray(R.array.star_rank_list);
    }

}
