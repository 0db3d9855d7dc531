/*
 * Builds a star's home page whose tabs exist only after the user info arrives. setupTabs does
 * nothing, so showUserInfo creates the adapter and the custom tab view, then binds the pager.
 * tabInfos maps each TAB_ key to a title and a fragment class and is filled in initListener.
 * createPagerAdapter uses five of its eight entries, in the order main, article, public welfare,
 * goods, time, and replaces tabTitles with their titles.
 */
package com.calmerel.timebank.biz.user;

import android.os.Bundle;
import android.view.View;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import app.profile.BaseUserHomeActivity;
import app.user.list.AlbumFragment;
import app.user.list.FanRankFragment;
import app.user.list.FanRankListFragment;
import app.user.list.InfoFragment;
import app.user.list.PlanGoodsFragment;
import app.user.list.StarWelfareFragment;
import app.user.list.UserTimePlanFragment;
import app.user.list.UserTopicFragment;
import app.ui.widget.CustomTabView;

import com.tbank.tbank.R;
import com.calmerel.timebank.model.UserMainInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//明星主页
public class StarMainActivity extends BaseUserHomeActivity {

    /**
     * Keys into tabInfos; topic, album and ranking are registered but not added to the pager.
     */
    public static final String TAB_MAIN = "main";
    public static final String TAB_TOPIC = "topic";
    public static final String TAB_ALBUM = "album";
    public static final String TAB_RANKING = "ranking";
    public static final String TAB_ARTICLE = "article";
    public static final String TAB_PLAN_PUBLIC_WELFARE = "plan_public_welfare";
    public static final String TAB_PLAN_TIME = "plan_time";
    public static final String TAB_PLAN_GOODS = "plan_goods";

    /**
     * Filled in initListener. createPagerAdapter calls get() on it without null checks, so it must be
     * filled first.
     */
    public Map<String, TabInfo> tabInfos = new HashMap<>( );

    /**
     * The adapter is built only here, after the user info arrives, because createPagerAdapter reads
     * userInfo.
     */
    @Override
    public void showUserInfo(UserMainInfo result) {
        super.showUserInfo(result);

        // createPagerAdapter replaces tabTitles, so it must run before the CustomTabView is built from
        // them.
        FragmentPagerItemAdapter adapter = createPagerAdapter();

        CustomTabView tabView = new CustomTabView(this, tabTitles);
        tabLayout.setCustomTabView(tabView);

        // The adapter goes on the pager before the tab layout is bound to it, so the tabs are
        // built from pages that already exist.
        viewPager.setAdapter(adapter);

        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void setupTabs() {
        // not at start-up: showUserInfo builds the tabs once userInfo has arrived
    }

    @Override
    public FragmentPagerItemAdapter createPagerAdapter() {
        // Shared by the four non-main tabs, each receiving the viewed user's id under "ID".
        Bundle bundle = new Bundle( );
        bundle.putString("ID", userId);

        FragmentPagerItems.Creator pagerBuilder = FragmentPagerItems.with(this);

        List<String> stringList = new ArrayList<>( );

        Bundle bundleMain = new Bundle( );
        // The main tab gets the id and describe from userInfo, so userInfo must be non-null when
        // this runs.
        bundleMain.putSerializable("ID", userInfo.getId( ));
        bundleMain.putSerializable("DATA", userInfo.getDescribe( ));

        pagerBuilder.add(tabInfos.get(TAB_MAIN).title, tabInfos.get(TAB_MAIN).fragmentClass, bundleMain);
        stringList.add(tabInfos.get(TAB_MAIN).title);
        pagerBuilder.add(tabInfos.get(TAB_ARTICLE).title, tabInfos.get(TAB_ARTICLE).fragmentClass, bundle);
        stringList.add(tabInfos.get(TAB_ARTICLE).title);
        pagerBuilder.add(tabInfos.get(TAB_PLAN_PUBLIC_WELFARE).title, tabInfos.get(TAB_PLAN_PUBLIC_WELFARE).fragmentClass, bundle);
        stringList.add(tabInfos.get(TAB_PLAN_PUBLIC_WELFARE).title);
        pagerBuilder.add(tabInfos.get(TAB_PLAN_GOODS).title, tabInfos.get(TAB_PLAN_GOODS).fragmentClass, bundle);
        stringList.add(tabInfos.get(TAB_PLAN_GOODS).title);
        pagerBuilder.add(tabInfos.get(TAB_PLAN_TIME).title, tabInfos.get(TAB_PLAN_TIME).fragmentClass, bundle);
        stringList.add(tabInfos.get(TAB_PLAN_TIME).title);

        // Overwrites whatever tabTitles held, so the visible titles are these five, not the
        // star_main array.
        tabTitles = stringList.toArray(new String[stringList.size( )]);
        return new FragmentPagerItemAdapter(getSupportFragmentManager( ), pagerBuilder.create( ));
    }

    @Override
    public String[] getTabTitles() {
        return getResources( ).getStringArray(R.array.star_main);
    }

    @Override
    public void initListener() {
        super.initListener( );
        rightIcon.setVisibility(View.GONE);

        // Titles are literal strings, not resources, and the main tab uses the fan-rank fragment
        // class.
        tabInfos.put(TAB_MAIN, new TabInfo("主页", FanRankFragment.class));
        tabInfos.put(TAB_TOPIC, new TabInfo("话题", UserTopicFragment.class));
        tabInfos.put(TAB_ALBUM, new TabInfo("相册", AlbumFragment.class));
        tabInfos.put(TAB_RANKING, new TabInfo("粉丝榜", FanRankListFragment.class));
        tabInfos.put(TAB_ARTICLE, new TabInfo("资讯", InfoFragment.class));
        tabInfos.put(TAB_PLAN_PUBLIC_WELFARE, new TabInfo("公益", StarWelfareFragment.class));
        tabInfos.put(TAB_PLAN_TIME, new TabInfo("星时间", UserTimePlanFragment.class));
        tabInfos.put(TAB_PLAN_GOODS, new TabInfo("产品", PlanGoodsFragment.class));
    }

    public void showEmptyStub() {
        //not implement
    }

    /**
     * Pairs a tab title with the fragment class the pager instantiates for it; read directly by
     * createPagerAdapter.
     */
    class TabInfo {
        public String title;
        public Class fragmentClass;

        public TabInfo(String title, Class fragmentClass) {
            this.title = title;
            this.fragmentClass = fragmentClass;
        }
    }
}
