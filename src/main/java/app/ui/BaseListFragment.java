/*
 * Fragment that shows the shared refresh-and-list layout as a plain vertical list, with
 * pull-to-refresh and load-more both turned off.
 */
package app.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbank.tbank.R;

public abstract class BaseListFragment extends BaseFragment {
	public SmartRefreshLayout refreshLayout;
	public RecyclerView recyclerView;

	@Override
	public void initView(ViewGroup container , Bundle savedInstanceState) {
		this.setRootLayout(R.layout.layout_recylerview);
		// Must come after setRootLayout, because findView reads the rootView that setRootLayout
		// sets.
		setupList();
	}

	public void setupList() {
		refreshLayout = findView(R.id.refresh);
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setEnableLoadMore(false);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView = findView(R.id.rv_list);
		recyclerView.setLayoutManager(layoutManager);
	}

}
