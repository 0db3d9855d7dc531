/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no
 * registry here serves: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

/** The view shown above the content while pulling down and refreshing. */
public interface RefreshHeader extends RefreshInternal {
}
