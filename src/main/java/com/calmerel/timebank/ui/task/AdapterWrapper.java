/*
 * Connects an AdapterItem to BaseRecyclerAdapter. Binding of each row is passed to item.bindItem,
 * and the layout presenter comes from item.createLayoutManager. Because of the raw types, each row
 * reaches bindItem as a plain Object.
 */
package com.calmerel.timebank.ui.task;

import android.content.Context;

import app.ui.BaseRecyclerAdapter;
import com.app.recycler.ItemPresenter;
import com.calmerel.timebank.util.RvViewHolder;

import java.util.List;

public class AdapterWrapper extends BaseRecyclerAdapter {
    public final AdapterItem item;

    public AdapterWrapper(AdapterItem item, Context context, int layout, List items) {
        super(context, layout, items);
        this.item = item;
    }

    @Override
    public void convert(RvViewHolder holder, Object o) {
        item.bindItem(holder, o);
    }

    @Override
    public ItemPresenter createLayoutManager() {
        return item.createLayoutManager();
    }
}
