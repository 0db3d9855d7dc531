/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no
 * registry here serves: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * What the layout needs from a header or footer: its view, its colours and the state to show.
 */
public interface RefreshInternal {
    View getView();

    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState state);
}
