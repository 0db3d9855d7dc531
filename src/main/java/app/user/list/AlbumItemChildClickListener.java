package app.user.list;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on an album picture previews the pictures of its date group, starting at the tapped one.
 */
public class AlbumItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AlbumFragment fragment;

    public AlbumItemChildClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AlbumFragment.previewAlbumImages(fragment, view, position);
    }
}
