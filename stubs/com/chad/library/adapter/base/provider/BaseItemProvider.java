/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.github.CymChad:BaseRecyclerViewAdapterHelper),
 * which no registry here serves: only the members this app calls.
 */
package com.chad.library.adapter.base.provider;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One row kind of a MultipleItemRvAdapter: its view type, its layout and how it is filled.
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
