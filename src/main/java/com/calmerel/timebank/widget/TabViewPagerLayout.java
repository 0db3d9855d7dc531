package com.calmerel.timebank.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import app.common.AppGlobals;
import app.ui.widget.CustomTabView;

/**
 * 标签栏 + ViewPager：标题和页面都由 TabPageProvider 提供
 */
public class TabViewPagerLayout extends LinearLayout {

    /**
     * Supplies the tab titles and the pages; createPagerAdapter may read the titles back through
     * getTabTitle.
     */
    public interface TabPageProvider {
        String[] getTabTitles();

        FragmentPagerItemAdapter createPagerAdapter();
    }

    private final SmartTabLayout tabLayout;
    private final ViewPager viewPager;
    private String[] tabTitles;

    public TabViewPagerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new SmartTabLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, AppGlobals.dpToPx(44)));
        viewPager = new ViewPager(context);
        // The fragment adapter puts its pages into the pager by id, so it needs one.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /**
     * Reads the titles first, then builds the pages, then binds the tabs to them.
     */
    public void setProvider(TabPageProvider provider) {
        tabTitles = provider.getTabTitles();
        tabLayout.setCustomTabView(new CustomTabView(getContext(), tabTitles));
        viewPager.setAdapter(provider.createPagerAdapter());
        tabLayout.setViewPager(viewPager);
    }

    public String getTabTitle(int position) {
        return tabTitles[position];
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }
}
