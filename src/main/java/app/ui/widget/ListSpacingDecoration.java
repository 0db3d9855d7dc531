/*
 * Adds spacing around RecyclerView items. Builder-style setters convert dp to pixels and store it,
 * and getItemOffsets applies the stored values. Every item gets the fixed left, top, right and
 * bottom insets. Gaps between items then depend on the layout manager. Grids share column gaps and
 * add row gaps, horizontal linear lists add a left gap, and every other case adds a top gap.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppGlobals;

/**
 * 列表间距：create() 后用 left/right/top/bottom 给每项四周留白，用 horizontalSpacing/verticalSpacing
 * 给相邻项（网格的列与行）之间留空，单位 dp
 */
public class ListSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel insets applied to every item; each stays 0 unless its setter is called.
     */
    public int left, right, top, bottom;
    /**
     * Pixel gaps between neighbouring items: columns or horizontal items, and rows or vertical
     * items.
     */
    public int horizontalSpacing, verticalSpacing;

    public static ListSpacingDecoration create() {
        return new ListSpacingDecoration();
    }

    public ListSpacingDecoration left(int dp) {
        left = AppGlobals.dpToPx(dp);
        return this;
    }

    public ListSpacingDecoration right(int dp) {
        right = AppGlobals.dpToPx(dp);
        return this;
    }

    public ListSpacingDecoration top(int dp) {
        top = AppGlobals.dpToPx(dp);
        return this;
    }

    public ListSpacingDecoration bottom(int dp) {
        bottom = AppGlobals.dpToPx(dp);
        return this;
    }

    public ListSpacingDecoration horizontalSpacing(int dp) {
        horizontalSpacing = AppGlobals.dpToPx(dp);
        return this;
    }

    public ListSpacingDecoration verticalSpacing(int dp) {
        verticalSpacing = AppGlobals.dpToPx(dp);
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position keeps only the fixed insets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // Column gaps are shared out so every column keeps the same width; rows after the
            // first get the row gap above them.
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int column = lookup.getSpanIndex(position, spanCount);
            int span = lookup.getSpanSize(position);
            // Example with 3 spans and a 30px gap: column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, and column 2 gets 20 and 0. Each column gives up 20px, so all keep
            // the same width, within a pixel of rounding.
            outRect.left += column * horizontalSpacing / spanCount;
            outRect.right += horizontalSpacing - (column + span) * horizontalSpacing / spanCount;
            // The span group index is the row number, so the first row gets no gap above it.
            if (lookup.getSpanGroupIndex(position, spanCount) > 0) {
                outRect.top += verticalSpacing;
            }
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            // In a horizontal list every item except the first gets the gap on its left.
            if (position > 0) {
                outRect.left += horizontalSpacing;
            }
        } else if (position > 0) {
            // Vertical linear lists and all other managers put the gap above every item except the
            // first.
            outRect.top += verticalSpacing;
        }
    }
}
