package com.calmerel.timebank.ui.task;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.home.listeners.InfoTabFragment;
import app.ui.widget.CustomTabView;
import com.app.recycler.ItemPresenter;
import com.app.recycler.layout.TimeTaskPresenter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tbank.tbank.R;
import com.calmerel.timebank.model.HomeInfo;
import com.calmerel.timebank.model.HomeInfoItem;
import com.calmerel.timebank.util.RvViewHolder;

import java.util.List;

/**
 * Section with a tab strip and pager, one InfoTabFragment page per HomeInfoItem.
 */
public class HomeTabsItem extends AdapterItem<HomeInfo> {
    /**
     * Rebuilt on each bind from the item names, with one title per page.
     */
    public String[] tabTitles;
    public SmartTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Index of the last selected page, written by TabPageChangeListener through setCurrentPage.
     */
    public int currentPage;
    /**
     * Supplies the context at construction and its child fragment manager for the page adapter.
     */
    public Fragment fragment;

    public HomeTabsItem(Fragment fragment, HomeInfo homeInfo) {
        // getContext is read only once, here, so the fragment must already be attached or context
        // is null.
        super(fragment.getContext(), R.layout.layout_widget_info, homeInfo);
        this.fragment = fragment;
    }

    /**
     * Static setter that returns the position it stored.
     */
    public static int setCurrentPage(HomeTabsItem item, int position) {
        item.currentPage = position;
        return position;
    }

    @Override
    public void bindItem(RvViewHolder holder, HomeInfo data) {
        tabLayout = holder.getView(R.id.stl_info);
        viewPager = holder.getView(R.id.vp_info);
        Bundle bundle;
        // Pages are built in data order. Page i gets title i and a bundle holding article i under
        // DATA, which is passed to InfoTabFragment.
        FragmentPagerItems.Creator builder = FragmentPagerItems.with(context);
        List<HomeInfoItem> items = data.getData();
        // An empty data list gives no titles and a pager with no pages.
        tabTitles = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            tabTitles[i] = items.get(i).getName();
            bundle = new Bundle();
            bundle.putSerializable("DATA", items.get(i).getArticle());
            builder.add(tabTitles[i], InfoTabFragment.class, bundle);
        }
        CustomTabView customTabView = new CustomTabView(context, tabTitles);
        tabLayout.setCustomTabView(customTabView);
        // 初始化配置
        FragmentPagerItems pagerItems = builder.create();
        // The child fragment manager holds the page fragments as children of the host fragment.
        FragmentPagerItemAdapter fragmentPagerAdapter = new FragmentPagerItemAdapter(fragment.getChildFragmentManager(),
                pagerItems);
        // A rebound pager drops the listeners of its last bind before new ones are added.
        viewPager.clearOnPageChangeListeners();
        viewPager.setAdapter(fragmentPagerAdapter);
        // The adapter is set before the tab strip is attached, so the strip builds its tabs from
        // the new pages.
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    @Override
    public ItemPresenter createLayoutManager() {
        return new TimeTaskPresenter();
    }
}
