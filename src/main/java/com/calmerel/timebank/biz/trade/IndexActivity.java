/*
 * Shows a time screen with a row of three equal-width header widgets above a four-tab pager.
 * initContent sets the layout and title, builds the header row, then hands this activity to the
 * TabViewPagerLayout as its page provider, which supplies the tab titles from the trade_index
 * string array and the pager adapter.
 */
package com.calmerel.timebank.biz.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.trade.order.TradeOrderFragment;
import app.ui.TitleBarActivity;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tbank.tbank.R;
import com.calmerel.timebank.widget.TabViewPagerLayout;

public class IndexActivity extends TitleBarActivity implements TabViewPagerLayout.TabPageProvider {

    public TabViewPagerLayout tabViewPager;

    @Override
    public void initContent(Bundle state) {
        setContentLayout(R.layout.activity_time_index);
        showTitle(R.string.time);
        addHeaderViews();
        tabViewPager = findViewById(R.id.tvp);
        tabViewPager.setProvider(this);
    }

    /**
     * Builds four pages, each a TradeOrderFragment with no arguments, titled by index 0 to 3
     * through tabViewPager, so it relies on tabViewPager having been set in initContent.
     */
    @Override
    public FragmentPagerItemAdapter createPagerAdapter() {
        FragmentPagerItems items = FragmentPagerItems.with(this)
                .add(tabViewPager.getTabTitle(0), TradeOrderFragment.class)
                .add(tabViewPager.getTabTitle(1), TradeOrderFragment.class)
                .add(tabViewPager.getTabTitle(2), TradeOrderFragment.class)
                .add(tabViewPager.getTabTitle(3), TradeOrderFragment.class)
                .create();
        return new FragmentPagerItemAdapter(getSupportFragmentManager(), items);
    }

    @Override
    public String[] getTabTitles() {
        return getResources().getStringArray(R.array.trade_index);
    }

    /**
     * Adds three copies of the same widget layout to the header row, each with width 0 and weight
     * 1 so they split the width equally; the third has its divider hidden, so dividers appear only
     * between widgets.
     */
    private void addHeaderViews() {
        LinearLayout ll = findViewById(R.id.ll_header);
        for (int i = 0; i < 3; i++) {
            // Inflated without a parent, so the layout params are built by hand and passed to
            // addView.
            View rootView = LayoutInflater.from(this).inflate(R.layout.layout_widget_time_index, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            if (i == 2) {
                rootView.findViewById(R.id.view_divider).setVisibility(View.GONE);
            }
            ll.addView(rootView, lp);
        }
    }
}
