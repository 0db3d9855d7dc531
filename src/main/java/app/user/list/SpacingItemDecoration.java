/*
 * Adds a 1dp gap above and to the right of every album grid cell, titles included, and none on the
 * left or bottom.
 */
package app.user.list;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppGlobals;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final AlbumFragment fragment;

    public SpacingItemDecoration(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = outRect.right = AppGlobals.dpToPx(1);
    }
}
