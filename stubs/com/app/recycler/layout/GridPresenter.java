/*
 * Stand-in for vlayout 1.2.x (com.alibaba.android:vlayout), vendored in this app as
 * com.calmerel.vlayout + com.app.recycler, which no registry here serves: only the members this
 * app calls.
 */
package com.app.recycler.layout;

import com.app.recycler.ItemPresenter;

/**
 * A section laid out as a grid of spanCount equal columns.
 */
public class GridPresenter extends ItemPresenter {
    private final int spanCount;

    public GridPresenter(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Whether the grid may scroll by itself. The grid is always laid out in the page's own list
     * here, so it scrolls with the page either way.
     */
    public void setScrollable(boolean scrollable) {
    }
}
