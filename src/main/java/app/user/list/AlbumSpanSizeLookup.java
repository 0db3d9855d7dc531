/*
 * Gives the album grid its row widths. Date titles take every span and images take one. Any other
 * view type is answered by the lookup the manager had before this one.
 */
package app.user.list;

import androidx.recyclerview.widget.GridLayoutManager;

public class AlbumSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final AlbumFragment fragment;
    public final GridLayoutManager layoutManager;
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public AlbumSpanSizeLookup(AlbumFragment fragment, GridLayoutManager manager, GridLayoutManager.SpanSizeLookup oldSizeLookup) {
        this.fragment = fragment;
        this.layoutManager = manager;
        this.spanSizeLookup = oldSizeLookup;
    }

    @Override
    public int getSpanSize(int position) {
        int spanSize;
        // The view type is read from the fragment's current adapter, so the lookup follows list
        // changes without keeping its own copy.
        int viewType = AlbumFragment.getAdapter(fragment).getItemViewType(position);
        if (viewType == AlbumFragment.TYPE_TITLE) {
            // titles span the whole row
            spanSize = layoutManager.getSpanCount();
        } else if (viewType == AlbumFragment.TYPE_IMAGE) {
            spanSize = 1;
        } else {
            spanSize = spanSizeLookup.getSpanSize(position);
        }
        return spanSize;
    }
}
