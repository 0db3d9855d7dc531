/*
 * Stand-in for vlayout 1.2.x (com.alibaba.android:vlayout), vendored in this app as
 * com.calmerel.vlayout + com.app.recycler, which no registry here serves: only the members this
 * app calls.
 */
package com.calmerel.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.recycler.ItemPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One RecyclerView adapter made of several section adapters shown one after another, in the
 * order given to setAdapters. Each section's ItemPresenter decides how many of its rows share a
 * line. Changes a section adapter announces are passed on at the section's place in the list.
 * Each section keeps view types of its own.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();
    private final List<ItemPresenter> presenters = new ArrayList<>();
    /** view type of this adapter -> (section index, section's own view type) */
    private final Map<Integer, int[]> viewTypes = new HashMap<>();
    /** Never restarts, so sections set later get view types of their own. */
    private int nextViewType;

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return VirtualLayoutManager.SPANS / presenters.get(sectionOf(position)).getSpanCount();
            }
        });
    }

    /** Removes every section. */
    public void clear() {
        for (int i = 0; i < adapters.size(); i++) {
            adapters.get(i).unregisterAdapterDataObserver(observers.get(i));
        }
        viewTypes.clear();
        adapters.clear();
        observers.clear();
        presenters.clear();
        notifyDataSetChanged();
    }

    /** Replaces the sections by these, in this order. */
    public void setAdapters(List<Adapter> newAdapters) {
        clear();
        for (Adapter adapter : newAdapters) {
            final Adapter section = adapter;
            RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(startOf(section) + positionStart, itemCount);
                }
            };
            section.registerAdapterDataObserver(observer);
            adapters.add(section);
            observers.add(observer);
            presenters.add(section.createLayoutManager());
        }
        notifyDataSetChanged();
    }

    private int startOf(Adapter section) {
        int start = 0;
        for (Adapter adapter : adapters) {
            if (adapter == section) {
                return start;
            }
            start += adapter.getItemCount();
        }
        return start;
    }

    private int sectionOf(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < start + count) {
                return i;
            }
            start += count;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int index = sectionOf(position);
        int local = position - startOf(adapters.get(index));
        int subType = adapters.get(index).getItemViewType(local);
        for (Map.Entry<Integer, int[]> entry : viewTypes.entrySet()) {
            if (entry.getValue()[0] == index && entry.getValue()[1] == subType) {
                return entry.getKey();
            }
        }
        viewTypes.put(nextViewType, new int[]{index, subType});
        return nextViewType++;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] entry = viewTypes.get(viewType);
        return adapters.get(entry[0]).onCreateViewHolder(parent, entry[1]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int index = sectionOf(position);
        Adapter section = adapters.get(index);
        section.onBindViewHolder(holder, position - startOf(section));
    }

    /**
     * A section adapter: a plain RecyclerView adapter that also says how its rows are laid out.
     */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract ItemPresenter createLayoutManager();
    }
}
