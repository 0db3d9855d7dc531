/*
 * Forwards a ViewPager's scroll state changes to a ScrollPagerView, first reporting the
 * container's current horizontal scroll offset whenever scrolling reaches idle.
 */
package app.ui.widget;

import androidx.viewpager.widget.ViewPager;

public class ImagePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ScrollPagerView container;

    public ImagePageChangeListener(ScrollPagerView container) {
        this.container = container;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // The settled scroll is reported before the state change is forwarded.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            this.container.onScrollSettled(this.container.getScrollX());
        }

        // Runs for every state, idle included.
        container.onScrollStateChanged(state);
    }
}
