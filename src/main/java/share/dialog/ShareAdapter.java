/*
 * Feeds the share dialog's item list into a RecyclerView. Each row shows an item's icon and label,
 * and a click goes to a listener bound to that row's position. The list is read from the dialog on
 * every call, and the dialog fills it before it attaches this adapter.
 */
package share.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ShareAdapter extends RecyclerView.Adapter<ShareDialog.ShareItemHolder> {

    public final ShareDialog dialog;
    public final LayoutInflater inflater;

    public ShareAdapter(ShareDialog dialog, LayoutInflater inflater) {
        super();
        this.dialog = dialog;
        this.inflater = inflater;
    }

    @NonNull
    @Override
    public ShareDialog.ShareItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(ShareRes.LayoutRes.adapter_share_item, null);
        // ShareItemHolder is an inner class of ShareDialog, so it has to be created through the
        // dialog instance.
        return dialog.new ShareItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareDialog.ShareItemHolder holder,final int position) {
        ShareItem item = ShareDialog.getItems(dialog).get(position);
        ShareDialog.getIcon(holder).setBackgroundResource(item.getIconRes());
        ShareDialog.getName(holder).setText(item.getLabel());
        // Each bind makes a new listener that captures the position, so a recycled row selects the
        // item it now shows.
        holder.itemView.setOnClickListener(new ShareItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return ShareDialog.getItems(dialog).size();
    }
}
