package com.calmerel.timebank.biz.user;

import android.os.Bundle;

import c.j.a.a.a.c_2;
import c.j.a.a.a.d_2;
import app.ui.BaseTabActivity;
import app.user.list.ReportEditActivity;
import app.user.list.ReportListFragment;

import com.tbank.tbank.R;

/**
 * 举报
 */
public class ReportActivity extends BaseTabActivity {
    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        showTitle(R.string.report);
    }

    @Override
    public c_2 createAdapter() {
        // getExtras() is null when the intent carries no extras. Both tabs receive the same
        // bundle.
        Bundle bundle = getIntent().getExtras();

        // Reads tabTitles[0] and [1], so R.array.report needs at least two entries.
        d_2.a_2 pagerBuilder = d_2.a(this).a(tabTitles[0], ReportListFragment.class, bundle)
                .a(tabTitles[1], ReportEditActivity.class, bundle);

        return new c_2(getSupportFragmentManager(), pagerBuilder.a());
    }

    @Override
    public String[] getTabTitles() {
        return getResources().getStringArray(R.array.report);
    }
}
