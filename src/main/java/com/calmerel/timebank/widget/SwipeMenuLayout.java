/*
 * Lays out a row whose first visible child spans the full width and whose later children sit side
 * by side to its right, outside the visible area, and reveals them by scrolling the whole group
 * horizontally between 0 and menuWidth. Touch handling detects a horizontal drag, clamps the
 * scroll to that range and, on release, animates to fully open or fully closed with a
 * ValueAnimator whose listeners receive this view. The open flag changes only in finishAnimation,
 * and a tap on the content of an open row closes it.
 */
package com.calmerel.timebank.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import app.ui.widget.SwipeMenuCloseListener;
import app.ui.widget.SwipeMenuOpenListener;
import app.ui.widget.SwipeMenuScrollListener;

/**
 * 左滑菜单行：第一个子视图是内容，其余子视图是排在内容右侧的菜单，左滑露出、右滑收起
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Duration of the open and close animations in milliseconds.
     */
    private static final long ANIMATION_MS = 200;

    private final int touchSlop;
    /**
     * Sum of the measured widths of the visible menu children, recomputed on every measure; it is
     * the largest allowed scroll offset.
     */
    private int menuWidth;
    private float downX, downY, lastX;
    private boolean dragging;
    /**
     * Changes only in finishAnimation, not during a drag or when an animation is cancelled.
     */
    private boolean open;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // The content is forced to exactly the row's width; each menu takes its width from its
            // layout params, bounded by the row width.
            int childWidthSpec = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) {
                menuWidth += child.getMeasuredWidth();
            }
        }
        // The row's height is its tallest visible child, resolved against the parent's height
        // spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // Menus fill the row's height.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only menus whose height differs are measured again, at their own width and exactly
            // the row's height, so a 40 px menu in an 80 px row becomes 80 px tall.
            if (child.getVisibility() != GONE && child.getMeasuredHeight() != getMeasuredHeight()) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are placed edge to edge from x 0: in a 1080 px row with two 150 px menus,
            // the menus span 1080 to 1380 and menuWidth is 300.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // A drag starts only when horizontal travel passes the touch slop and exceeds
                // vertical travel, so mostly vertical swipes still reach a scrolling parent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    // From here the parent, for example a list, cannot take the rest of this
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    lastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the open row's content closes the menu instead of clicking the content.
                if (open && ev.getX() < getWidth() - getScrollX() && Math.abs(ev.getX() - downX) <= touchSlop) {
                    smoothClose();
                    return true;
                }
                break;
        }
        // Returning true once dragging sends the rest of the gesture to this view's onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // Returning true on down keeps the gesture coming here when no child consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A drag takes over from a running animation; its listeners are dropped, so
                    // open stays as it was.
                    cancelAnimation();
                    // Moving the finger left raises the offset: with scroll 100, lastX 500 and x
                    // 470 it becomes 130, then it is clamped to 0..menuWidth.
                    int scrollX = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, scrollX)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Past half the menu it opens, otherwise it closes.
                    if (getScrollX() > menuWidth / 2) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                }
                // Reset on up and on cancel, so the next gesture starts undecided.
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothOpen() {
        animateTo(menuWidth, true);
    }

    private void smoothClose() {
        animateTo(0, false);
    }

    private void animateTo(int scrollX, boolean opening) {
        cancelAnimation();
        // Starts from the current offset, so a released drag or an interrupted animation carries
        // on smoothly to the target.
        animator = ValueAnimator.ofInt(getScrollX(), scrollX);
        animator.setDuration(ANIMATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new SwipeMenuScrollListener(this));
        // The end listener is chosen by direction; both it and the update listener receive this
        // view.
        animator.addListener(opening ? new SwipeMenuOpenListener(this) : new SwipeMenuCloseListener(this));
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel because cancel would notify them; a cancelled
            // animation therefore does not change open.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Called when the open or close animation ends.
     */
    public void finishAnimation(boolean open) {
        this.open = open;
        animator = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running animation so it does not keep scrolling the view after it leaves the
        // window.
        cancelAnimation();
        super.onDetachedFromWindow();
    }
}
