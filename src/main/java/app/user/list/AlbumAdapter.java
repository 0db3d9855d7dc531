/*
 * Adapts the fragment's album list for a three-column grid. Each item goes to the fragment's title
 * or image provider by its type. Attaching to the RecyclerView installs the fragment's span lookup
 * so titles fill a whole row.
 */
package app.user.list;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.calmerel.timebank.model.AlbumModel;

import java.util.List;

public class AlbumAdapter extends MultipleItemRvAdapter<AlbumModel, BaseViewHolder> {

    public final AlbumFragment fragment;

    public AlbumAdapter(AlbumFragment fragment, List<AlbumModel> data) {
        super(data);
        this.fragment = fragment;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(fragment.new AlbumTitleProvider());
        mProviderDelegate.registerProvider(fragment.new AlbumImageProvider());
    }

    @Override
    public int getViewType(AlbumModel album) {
        // Type 1 marks a date title; every other type value, including 0 for images, gets the
        // image view.
        if (album.getType() == 1) {
            return AlbumFragment.TYPE_TITLE;
        } else {
            return AlbumFragment.TYPE_IMAGE;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Running after the super call means the new lookup wraps whatever lookup the manager
        // holds at that moment.
        AlbumFragment.setSpanSizeLookup(fragment, recyclerView);
    }
}
