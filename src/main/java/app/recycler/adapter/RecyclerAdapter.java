package app.recycler.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.vlayout.DelegateAdapter;

/**
 * Base of the home page section adapters: a RecyclerView adapter that also supplies its layout
 * helper (DelegateAdapter.Adapter), so the virtual layout can place its rows.
 */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {
}
