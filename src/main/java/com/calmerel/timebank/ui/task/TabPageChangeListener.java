/*
 * Page listener added by HomeTabsItem on each bind. It records the selected page index into that
 * item through setCurrentPage.
 */
package com.calmerel.timebank.ui.task;

import androidx.viewpager.widget.ViewPager;

public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final HomeTabsItem host;

    public TabPageChangeListener(HomeTabsItem homeTabsItem) {
        host = homeTabsItem;
    }

    @Override
    public void onPageSelected(int position) {
        HomeTabsItem.setCurrentPage(host, position);
    }
}
