/*
 * Thin abstract base over BaseQuickAdapter with the holder type fixed. Each constructor hands its
 * layout id and/or initial list straight to the superclass, and subclasses still write the row
 * binding.
 */
package com.calmerel.timebank.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class RecyclerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public RecyclerAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public RecyclerAdapter(@Nullable List<T> data) {
        super(data);
    }

    public RecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }
}
