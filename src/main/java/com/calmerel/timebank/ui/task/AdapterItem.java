/*
 * Base for one section of a composite list. It holds the context, layout resource and backing item
 * list, creates one AdapterWrapper on the first getAdapter call and returns that same wrapper
 * after that. Subclasses supply the row binding and the layout presenter. setItems and
 * setSingleItem edit the items list in place and notify the wrapper, so getAdapter must have run
 * first or adapter is still null.
 */
package com.calmerel.timebank.ui.task;

import android.content.Context;

import app.ui.BaseRecyclerAdapter;
import com.app.recycler.ItemPresenter;
import com.calmerel.timebank.util.RvViewHolder;
import com.calmerel.vlayout.DelegateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AdapterItem<T> {
    public Context context;
    public int layoutRes;
    public List<T> items;
    public BaseRecyclerAdapter<T> adapter;

    public AdapterItem(Context context, int layoutRes, List<T> items) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.items = items;
    }

    /**
     * Wraps the single value in a new one-element list, so setSingleItem and setItems can clear
     * and refill it later.
     */
    public AdapterItem(Context context, int layoutRes, T data) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.items = new ArrayList<>();
        items.add(data);
    }

    public void setSingleItem(T data) {
        items.clear();
        items.add(data);
        adapter.notifyDataSetChanged();
    }

    public abstract void bindItem(RvViewHolder holder, T data);

    public void onDetach() {
        //no operation
    }

    public abstract ItemPresenter createLayoutManager();

    public DelegateAdapter.Adapter<RvViewHolder> getAdapter() {
        if (adapter != null) {
            return adapter;
        }
        adapter = new AdapterWrapper(this, context, layoutRes, items);
        return adapter;
    }

    public void setItems(List<T> data) {
        items.clear();
        for (T item : data) {
            items.add(item);
        }
        adapter.notifyDataSetChanged();
    }
}
