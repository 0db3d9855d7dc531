/*
 * Shows one fan circle, passed in the intent as a FanCircleHome under "DATA"; its name titles the
 * screen and its id keys every request here. Two tabs, topics and contribution ranking, each get
 * the same circleHome in their arguments. initContent loads the homepage through
 * HouseInfoCallback, and joinCircle and exitCircle post the circle id with their own callbacks.
 * house is never assigned in this class, so isJoined only works once code holding this activity
 * has set it.
 */
package com.calmerel.timebank.biz.fancircle;

import android.os.Bundle;
import android.widget.ImageView;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import app.ui.TitleBarActivity;
import app.circle.ui.ContributionRankFragment;
import app.circle.ui.HouseInfoCallback;
import app.circle.ui.HouseJoinCallback;
import app.circle.ui.HouseJoinClickListener;
import app.circle.ui.HousePageChangeListener;
import app.circle.ui.HousePublishClickListener;
import app.circle.ui.HouseQuitCallback;
import app.circle.ui.CircleTopicListFragment;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.FanCircleHome;
import com.calmerel.timebank.model.FanHouse;
import com.calmerel.timebank.widget.TabViewPagerLayout;

public class HouseActivity extends TitleBarActivity implements TabViewPagerLayout.TabPageProvider {
    public TabViewPagerLayout tabLayout;
    public ImageView addButton;
    public FanCircleHome circleHome;

    public int currentTab;

    public FanHouse house;

    @Override
    public String[] getTabTitles() {
        return getResources().getStringArray(R.array.fan_home_house);
    }

    @Override
    public FragmentPagerItemAdapter createPagerAdapter() {
        Bundle args = new Bundle();
        // Both fragments read the circle from this single Bundle under "DATA".
        args.putSerializable("DATA", circleHome);
        FragmentPagerItems items = FragmentPagerItems.with(this).add(tabLayout.getTabTitle(0), CircleTopicListFragment
                .class, args).add(tabLayout.getTabTitle(1), ContributionRankFragment.class, args).create();
        return new FragmentPagerItemAdapter(getSupportFragmentManager(), items);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_fan_house);
        // The intent must carry this extra; with none, getName below fails on null.
        circleHome = (FanCircleHome) getIntent().getSerializableExtra("DATA");
        showTitle(circleHome.getName());
        tabLayout = findViewById(R.id.tvp);
        // createPagerAdapter reads tab titles from tabLayout, so the field is assigned before the
        // activity registers itself as provider.
        tabLayout.setProvider(this);
        setRightText(R.string.add_family).setRightClickListener(new HouseJoinClickListener(this));
        addButton = findViewById(R.id.iv_add);
        tabLayout.addOnPageChangeListener(new HousePageChangeListener(this));
        addButton.setOnClickListener(new HousePublishClickListener(this));
        loadHomepage();
    }

    public void loadHomepage() {
        FormRequest.create().path("circle/circle_homepage").param("list_rows", "0").param("page",
                "1").param("id", circleHome.getId()).send(new HouseInfoCallback(this));
    }

    public boolean isJoined() {
        // Only an is_join of exactly 1 counts as joined; 0 or any other value reads as not joined.
        return house.getIs_join() == 1;
    }

    public void joinCircle() {
        FormRequest.create().path("circle/circle_join").param("id", circleHome.getId()).send(new
                HouseJoinCallback(this));
    }

    public void exitCircle() {
        FormRequest.create().path("circle/circle_exit").param("id", circleHome.getId()).send(new
                HouseQuitCallback(this));
    }

}
