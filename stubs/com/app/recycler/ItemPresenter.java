/*
 * Stand-in for vlayout 1.2.x (com.alibaba.android:vlayout), vendored in this app as
 * com.calmerel.vlayout + com.app.recycler, which no registry here serves: only the members this
 * app calls.
 */
package com.app.recycler;

/**
 * How one section of a DelegateAdapter is laid out. The base lays its rows one per line across
 * the full width.
 */
public abstract class ItemPresenter {
    /** Rows placed side by side in one line. */
    public int getSpanCount() {
        return 1;
    }
}
