/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no
 * registry here serves: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

/** The view shown below the content while loading more. */
public interface RefreshFooter extends RefreshInternal {
    /** Shows (true) or clears (false) the "no more data" text. */
    boolean setNoMoreData(boolean noMoreData);
}
