/*
 * Hosts a tabbed order-management screen on top of BaseTabActivity. It supplies the title, tab
 * titles read from a string array, and an adapter that pairs each title with an order-list
 * fragment.
 */
package com.calmerel.timebank.biz.order;

import android.os.Bundle;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.ui.BaseTabActivity;
import app.order.ui.GoodsOrderListFragment;
import app.order.ui.TimeOrderListFragment;
import app.order.ui.WelfareOrderListFragment;

import com.tbank.tbank.R;

public class OrderManagerActivity extends BaseTabActivity {

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        showTitle(R.string.order_manager);
    }

    @Override
    public FragmentPagerItemAdapter createPagerAdapter() {
        // Tabs appear in the order they are added, so tabTitles must hold at least three entries
        // whose positions match welfare, time and goods orders; fewer entries throw
        // ArrayIndexOutOfBoundsException.
        FragmentPagerItems items = FragmentPagerItems.with(this)
                .add(tabTitles[0], WelfareOrderListFragment.class)
                .add(tabTitles[1], TimeOrderListFragment.class)
                .add(tabTitles[2], GoodsOrderListFragment.class)
                .create();
        return new FragmentPagerItemAdapter(getSupportFragmentManager(), items);
    }

    @Override
    public String[] getTabTitles() {
        return getResources().getStringArray(R.array.order_manager);
    }
}
