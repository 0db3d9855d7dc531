/*
 * Title-bar activity whose content is the shared refresh-and-list layout, with a vertical list and
 * an items list that starts with eleven entries.
 */
package app.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbank.tbank.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity extends TitleBarActivity {
	public SmartRefreshLayout refreshLayout;
	public RecyclerView recyclerView;
	public List<String> items = new ArrayList<>();

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentLayout(R.layout.layout_recylerview);
		refreshLayout = this.findViewById(R.id.refresh);
		recyclerView = this.findViewById(R.id.rv_list);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// No adapter is set here, and refresh and load-more keep the layout's own settings, unlike
		// in the list fragment.
		recyclerView.setLayoutManager(layoutManager);
		items.add("");
		items.add("");
		items.add("");
		items.add("");
		items.add("");
		items.add("");
		items.add("");
		items.add("");
		items.add("");
		items.add("");
		items.add("");
	}
}
