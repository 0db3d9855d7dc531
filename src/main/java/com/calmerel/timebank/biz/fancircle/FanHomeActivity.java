/*
 * Hosts the fan-circle home as a tabbed pager, with a title-bar action that opens
 * CreateHouseActivity through FanHomeClickListener and openCreateHouse.
 */
package com.calmerel.timebank.biz.fancircle;

import android.content.Intent;
import android.os.Bundle;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import app.ui.BaseTabActivity;
import app.circle.ui.AllCircleFragment;
import app.circle.ui.FanHomeClickListener;
import app.circle.ui.MyCircleFragment;
import app.circle.ui.TopicFocusFragment;
import app.profile.TopicListFragment;

import com.tbank.tbank.R;

public class FanHomeActivity extends BaseTabActivity {
    @Override
    public String[] getTabTitles() {
        return getResources().getStringArray(R.array.fan_home);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        showTitle(R.string.fan_family);
        setRightText(R.string.create_home).setRightClickListener(new FanHomeClickListener(this));
    }

    public void openCreateHouse() {
        startActivity(new Intent(this, CreateHouseActivity.class));
    }

    @Override
    public FragmentPagerItemAdapter createPagerAdapter() {
        // Tabs map by position to titles 0 to 3, so the title list needs at least four entries.
        // The order here fixes the order on screen: focused topics, topic list, all circles, my
        // circles.
        FragmentPagerItems items = FragmentPagerItems.with(this).add(tabTitles[0], TopicFocusFragment
                .class).add(tabTitles[1], TopicListFragment.class).add(tabTitles[2],
                AllCircleFragment.class).add(tabTitles[3], MyCircleFragment.class).create();
        return new FragmentPagerItemAdapter(getSupportFragmentManager(), items);
    }
}
