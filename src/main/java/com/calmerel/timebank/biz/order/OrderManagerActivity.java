package com.calmerel.timebank.biz.order;

import android.os.Bundle;

import c.j.a.a.a.c_2;
import c.j.a.a.a.d_2;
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

    /**
     * Each title index must match the fragment added with it. The title array needs at least three
     * entries, or indexing throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public c_2 createPagerAdapter() {
        d_2 builder = d_2.a(this)
                .a(tabTitles[0], WelfareOrderListFragment.class)
                .a(tabTitles[1], TimeOrderListFragment.class)
                .a(tabTitles[2], GoodsOrderListFragment.class)
                .a();
        return new c_2(supportFragmentManager(), builder);
    }

    @Override
    public String[] getTabTitles() {
        // Entry order here sets the tab labels: welfare, then time, then goods orders.
        return getResources().getStringArray(R.array.order_manager);
    }
}
