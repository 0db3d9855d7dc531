package com.calmerel.timebank.biz.fancircle;

import android.os.Bundle;
import android.widget.ImageView;

import c.j.a.a.a.c_2;
import c.j.a.a.a.d_2;

import app.ui.TitleBarActivity;
import app.circle.ui.ContributionRankFragment;
import app.circle.ui.HouseInfoCallback;
import app.circle.ui.HouseJoinCallback;
import app.circle.ui.HouseJoinClickListener;
import app.circle.ui.HousePageChangeListener;
import app.circle.ui.HousePublishClickListener;
import app.circle.ui.HouseQuitCallback;
import com.app.main.biz.circle.HouseTopicFragment;

import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.FanCircleHome;
import com.calmerel.timebank.model.FanHouse;
import com.calmerel.timebank.widget.TabViewPagerLayout;

/**
 * Page for one fan circle, which is passed in the launch intent under "DATA".
 */
public class HouseActivity extends TitleBarActivity implements TabViewPagerLayout.TabProvider {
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
    public c_2 createPagerAdapter() {
        Bundle args = new Bundle();
        // Both tabs get the same circleHome, which is set in initContent.
        args.putSerializable("DATA", circleHome);
        d_2 items = d_2.a(this).a(tabLayout.getTabTitle(0), HouseTopicFragment
                .class, args).a(tabLayout.getTabTitle(1), ContributionRankFragment.class, args).a();
        return new c_2(l(), items);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_fan_house);
        // Without a "DATA" extra, getName on the next line throws.
        circleHome = (FanCircleHome) getIntent().getSerializableExtra("DATA");
        showTitle(circleHome.getName());
        tabLayout = (TabViewPagerLayout) findViewById(R.id.tvp);
        // createPagerAdapter reads the titles back from tabLayout.
        tabLayout.setProvider(this);
        setRightText(R.string.add_family).setRightClickListener(new HouseJoinClickListener(this));
        addButton = (ImageView) findViewById(R.id.iv_add);
        tabLayout.addOnPageChangeListener(new HousePageChangeListener(this));
        addButton.setOnClickListener(new HousePublishClickListener(this));
        loadHomepage();
    }

    private void loadHomepage() {
        // Asks for page 1 with list_rows set to 0. The reply goes to HouseInfoCallback.
        FormRequest.create().path("circle/circle_homepage").param("list_rows", "0").param("page",
                "1").param("id", circleHome.getId()).send(new HouseInfoCallback(this));
    }

    private boolean isJoined() {
        // house must be set before this is called because it is not assigned in this class. Only 1
        // means joined.
        return house.getIs_join() == 1;
    }

    private void joinCircle() {
        FormRequest.create().path("circle/circle_join").param("id", circleHome.getId()).send(new
                HouseQuitCallback(this));
    }

    private void exitCircle() {
        FormRequest.create().path("circle/circle_exit").param("id", circleHome.getId()).send(new
                HouseJoinCallback(this));
    }

}
