/*
 * Row click handler for the info list that opens InfoDetailActivity for one item, routing through
 * the adapter's fragment.
 */
package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import com.calmerel.timebank.biz.home.InfoDetailActivity;
import com.calmerel.timebank.model.InfoItem;

public class InfoItemClickListener implements View.OnClickListener {
    public final InfoListAdapter adapter;
    public final InfoItem item;

    public InfoItemClickListener(InfoListAdapter adapter, InfoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The item id travels under the ID key, the same key InfoListFragment reads for its own
        // category id argument.
        bundle.putString("ID", item.getId());
        InfoListFragment.navigateOf(adapter.fragment, InfoDetailActivity.class, bundle);
    }
}
