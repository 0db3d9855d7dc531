/*
 * A ViewPager that registers an ImagePageChangeListener built with this view. It keeps the last
 * scroll state and the settled page in public fields, which onScrollStateChanged and
 * onScrollSettled set.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 横向翻页容器：自带 ImagePageChangeListener，记录滚动状态与停稳后的页
 */
public class ScrollPagerView extends ViewPager {

    /**
     * Last state from ImagePageChangeListener (ViewPager.SCROLL_STATE_*).
     */
    public int scrollState = SCROLL_STATE_IDLE;
    /**
     * Page the pager came to rest on, from its scroll offset.
     */
    public int settledPage;

    public ScrollPagerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new ImagePageChangeListener(this));
    }

    public void onScrollSettled(int scrollX) {
        int pageWidth = getWidth() + getPageMargin();
        // Example: width 1080, margin 0 and scrollX 2160 give page 2. Before layout the width is
        // 0, so the current item is used instead of dividing by zero.
        settledPage = pageWidth > 0 ? Math.round(scrollX / (float) pageWidth) : getCurrentItem();
    }

    public void onScrollStateChanged(int state) {
        scrollState = state;
    }
}
