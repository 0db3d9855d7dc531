/*
 * Shows article categories as tabs over a ViewPager. initContent only sets the layout and sends
 * the category request to InfoCategoryCallback. initViews reads categoryNames and pagerAdapter, so
 * both must be assigned before it runs, for example the adapter from createPagerAdapter.
 * createPagerAdapter makes one InfoListFragment page per category, carrying the category id under
 * "ID".
 */
package com.calmerel.timebank.biz.home;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.ui.TitleBarActivity;
import app.ui.widget.CustomTabView;
import app.home.listeners.InfoCategoryCallback;
import app.home.listeners.InfoListFragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tbank.tbank.R;
import com.calmerel.timebank.http.FormRequest;
import com.calmerel.timebank.model.IdNameModel;

import java.util.List;

public class InfoActivity extends TitleBarActivity {

    public FragmentPagerItemAdapter pagerAdapter;
    public String[] categoryNames;

    public SmartTabLayout tabLayout;
    public ViewPager viewPager;

    private void loadCategories() {
        FormRequest.create()
                .path("article/categorylist")
                .send(new InfoCategoryCallback(this));
    }

    /**
     * The pager gets its adapter before setViewPager, because SmartTabLayout builds its tabs from
     * that adapter.
     */
    public void initViews() {
        tabLayout = findViewById(R.id.stl);
        viewPager = findViewById(R.id.view_pager);
        CustomTabView customTabView = new CustomTabView(this, categoryNames);
        tabLayout.setCustomTabView(customTabView);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.layout_tab_viewpager);
        showTitle(R.string.information);
        loadCategories();
    }

    /**
     * Page titles follow the category names in list order, and an empty list gives an adapter with
     * no pages.
     */
    public FragmentPagerItemAdapter createPagerAdapter(List<IdNameModel> categories) {
        FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
        for (IdNameModel category : categories) {
            Bundle args = new Bundle();
            args.putString("ID", category.getId());
            builder.add(category.getName(), InfoListFragment.class, args);
        }
        return new FragmentPagerItemAdapter(getSupportFragmentManager(), builder.create());
    }
}
