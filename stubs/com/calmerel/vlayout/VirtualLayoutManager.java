/*
 * Stand-in for vlayout 1.2.x (com.alibaba.android:vlayout), vendored in this app as
 * com.calmerel.vlayout + com.app.recycler, which no registry here serves: only the members this
 * app calls.
 */
package com.calmerel.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical layout manager for a DelegateAdapter. Every line is divided into SPANS columns; the
 * DelegateAdapter tells it how many of them each row takes, from the section's ItemPresenter.
 */
public class VirtualLayoutManager extends GridLayoutManager {
    /** Divisible by 1..6, so grids of up to six columns split the width exactly. */
    static final int SPANS = 60;

    public VirtualLayoutManager(Context context) {
        super(context, SPANS, VERTICAL, false);
    }
}
