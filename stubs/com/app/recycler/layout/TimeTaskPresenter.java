/*
 * Stand-in for vlayout 1.2.x (com.alibaba.android:vlayout), vendored in this app as
 * com.calmerel.vlayout + com.app.recycler, which no registry here serves: only the members this
 * app calls.
 */
package com.app.recycler.layout;

import com.app.recycler.ItemPresenter;

/**
 * A section whose rows each take the full width, one under another.
 */
public class TimeTaskPresenter extends ItemPresenter {
}
