/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.github.CymChad:BaseRecyclerViewAdapterHelper),
 * which no registry here serves: only the members this app calls.
 */
package com.chad.library.adapter.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

/**
 * Adapter whose rows come in several kinds. Subclasses register one BaseItemProvider per kind in
 * registerItemProvider and map each item to a kind in getViewType; finishInitialize must be called
 * after construction to register the providers.
 */
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
        mProviderDelegate = new ProviderDelegate();
    }

    /** Registers the providers; call once, after construction. */
    public void finishInitialize() {
        registerItemProvider();
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mProviderDelegate.getItemProviders().get(viewType).layout();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(@NonNull V helper, T item) {
        BaseItemProvider provider = mProviderDelegate.getItemProviders().get(helper.getItemViewType());
        provider.convert(helper, item, helper.getLayoutPosition() - getHeaderLayoutCount());
    }
}
