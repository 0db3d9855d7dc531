/*
 * Title-bar activity that fills its content with a tab strip over a ViewPager, taking the tab
 * titles and the page adapter from the subclass.
 */
package app.ui;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.ui.widget.CustomTabView;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tbank.tbank.R;
import com.calmerel.timebank.widget.TabViewPagerLayout;

/**
 * 带有ViewPager+TabLayout的基类
 */
public abstract class BaseTabActivity extends TitleBarActivity implements TabViewPagerLayout.TabPageProvider {
	public SmartTabLayout tabLayout;
	public ViewPager viewPager;
	public String[] tabTitles;

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentLayout(R.layout.layout_tab_viewpager);
		setupTabs();
	}

	public void setupTabs() {
		tabLayout = this.findViewById(R.id.stl);
		viewPager = this.findViewById(R.id.view_pager);
		// Titles are read first, because the custom tab view is built from them.
		tabTitles = getTabTitles();
		pagerAdapter = createPagerAdapter();
		CustomTabView tabView = new CustomTabView(this , tabTitles);
		// The custom tab view must be set before setViewPager, which builds the tabs from the
		// pager's adapter.
		tabLayout.setCustomTabView(tabView);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setViewPager(viewPager);
	}

	public FragmentPagerItemAdapter pagerAdapter;

}
