/*
 * Adapter for the info list that delegates row rendering to InfoListFragment and attaches a click
 * listener to each row.
 */
package app.home.listeners;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timebank.model.InfoItem;

public class InfoListAdapter extends BaseQuickAdapter<InfoItem, BaseViewHolder> {
    public final InfoListFragment fragment;

    public InfoListAdapter(InfoListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InfoItem item) {
        InfoListFragment.renderItemOf(fragment, helper, item);
        // A new listener is set on every bind, replacing the one left by any earlier item the
        // recycled view showed, so a click always opens the item currently bound.
        helper.itemView.setOnClickListener(new InfoItemClickListener(this, item));
    }
}
