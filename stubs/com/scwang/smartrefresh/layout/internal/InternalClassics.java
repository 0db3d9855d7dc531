/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no
 * registry here serves: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shared look of the classic header and footer, built in code: a spinning progress mark beside a
 * column of texts, 60dp high.
 */
public abstract class InternalClassics extends LinearLayout {
    protected final ProgressBar progressView;
    protected final LinearLayout textColumn;
    protected final TextView titleText;

    protected InternalClassics(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));
        progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressView.setIndeterminate(true);
        progressView.setVisibility(View.GONE);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(20);
        addView(progressView, progressParams);
        textColumn = new LinearLayout(context);
        textColumn.setOrientation(VERTICAL);
        textColumn.setGravity(Gravity.CENTER_HORIZONTAL);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setTextColor(Color.DKGRAY);
        textColumn.addView(titleText);
        addView(textColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public View getView() {
        return this;
    }

    /** colors[0] is the background, colors[1] (if given) the text colour. */
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            for (int i = 0; i < textColumn.getChildCount(); i++) {
                ((TextView) textColumn.getChildAt(i)).setTextColor(colors[1]);
            }
        }
    }

    protected void showBusy(boolean busy) {
        progressView.setVisibility(busy ? View.VISIBLE : View.GONE);
    }
}
