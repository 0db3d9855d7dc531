/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no
 * registry here serves: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text header: "下拉可以刷新" / "释放立即刷新" / "正在刷新..." and, unless switched off, the time of
 * the last refresh under it.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {
    protected final TextView lastTimeText;

    public ClassicsHeader(Context context) {
        super(context);
        // The time line starts empty and is set only on RefreshFinish, so it is not kept across
        // runs, whereas the library's ClassicsHeader restores the last time it saved in shared
        // preferences.
        lastTimeText = new TextView(context);
        lastTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        lastTimeText.setTextColor(titleText.getCurrentTextColor());
        textColumn.addView(lastTimeText);
        titleText.setText("下拉可以刷新");
    }

    /** Shows or hides the "上次更新" line. */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        lastTimeText.setVisibility(enable ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case PullDownToRefresh:
                titleText.setText("下拉可以刷新");
                showBusy(false);
                break;
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                break;
            case Refreshing:
                titleText.setText("正在刷新...");
                showBusy(true);
                break;
            case RefreshFinish:
                titleText.setText("刷新完成");
                showBusy(false);
                String time = new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(new Date());
                lastTimeText.setText("上次更新 " + time);
                break;
            default:
                showBusy(false);
                break;
        }
    }
}
