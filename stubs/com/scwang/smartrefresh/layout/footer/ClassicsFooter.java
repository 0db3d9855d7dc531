/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no
 * registry here serves: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Text footer: "上拉加载更多" / "释放立即加载" / "正在加载..." / "没有更多数据了".
 */
public class ClassicsFooter extends InternalClassics implements RefreshFooter {
    protected boolean noMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        titleText.setText("上拉加载更多");
    }

    /** Size in dp of the progress mark. */
    public ClassicsFooter setDrawableSize(float size) {
        // Only the progress mark is resized, since this stub has no arrow, whereas the library's
        // setDrawableSize resizes its arrow and progress drawables alike.
        LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        params.width = dp(size);
        params.height = dp(size);
        progressView.setLayoutParams(params);
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        showBusy(false);
        titleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return true;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        if (noMoreData) {
            return;
        }
        switch (state) {
            case PullUpToLoad:
                titleText.setText("上拉加载更多");
                showBusy(false);
                break;
            case ReleaseToLoad:
                titleText.setText("释放立即加载");
                break;
            case Loading:
                titleText.setText("正在加载...");
                showBusy(true);
                break;
            default:
                titleText.setText("上拉加载更多");
                showBusy(false);
                break;
        }
    }
}
