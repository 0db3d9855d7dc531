package com.calmerel.timebank.biz.fancircle;

import android.content.Intent;
import android.os.Bundle;

import c.j.a.a.a.c_2;
import c.j.a.a.a.d_2;

import app.ui.BaseTabActivity;
import app.circle.ui.AllCircleFragment;
import app.circle.ui.FanHomeClickListener;
import app.circle.ui.MyCircleFragment;
import app.circle.ui.TopicFocusFragment;
import com.app.main.component.TopicListFragment;

import com.tbank.tbank.R;

public class FanHomeActivity extends BaseTabActivity {
    @Override
    public String[] getTabTitles() {
        // Must hold at least four titles, because createPagerAdapter reads indices 0 to 3.
        return getResources().getStringArray(R.array.fan_home);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        showTitle(R.string.fan_family);
        setRightText(R.string.create_home).setRightClickListener(new FanHomeClickListener(this));
    }

    private void openCreateHouse() {
        startActivity(new Intent(this, CreateHouseActivity.class));
    }

    @Override
    public c_2 createPagerAdapter() {
        // Tab order here must match the order of the fan_home titles.
        d_2 items = d_2.a(this).a(tabTitles[0], TopicFocusFragment
                .class).a(tabTitles[1], TopicListFragment.class).a(tabTitles[2],
                AllCircleFragment.class).a(tabTitles[3], MyCircleFragment.class).a();
        return new c_2(l(), items);
    }
}
