/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no
 * registry here serves: only the members this app calls.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

/**
 * A ViewGroup around one content view. Pulling the content down past the header's height and
 * letting go calls onRefresh; scrolling a RecyclerView content to its end (or pulling it up past
 * the footer) calls onLoadMore. finishRefresh/finishLoadMore end those states; setNoMoreData stops
 * further loads and says so in the footer. The static default header/footer creators build the
 * header and footer of every layout made after they are set.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private RecyclerView scrollTarget;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private int[] primaryColors;

    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;

    private RefreshState state = RefreshState.None;
    private int spinner;
    private ValueAnimator spinnerAnimator;

    private final int touchSlop;
    private float downY;
    private int dragDirection; // 1 pulling down, -1 pulling up, 0 none

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(context, this));
        }
        if (sFooterCreator != null) {
            setRefreshFooter(sFooterCreator.createRefreshFooter(context, this));
            if (!manualLoadMore) {
                enableLoadMore = true;
            }
        }
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    private void setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        addView(newHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (primaryColors != null) {
            newHeader.setPrimaryColors(primaryColors);
        }
    }

    private void setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        addView(newFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (primaryColors != null) {
            newFooter.setPrimaryColors(primaryColors);
        }
        newFooter.setNoMoreData(noMoreData);
    }

    // ---- the calls the app makes ----

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        primaryColors = InternalClassics.resolveColors(getContext(), primaryColorId);
        if (header != null) {
            header.setPrimaryColors(primaryColors);
        }
        if (footer != null) {
            footer.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            changeState(RefreshState.RefreshFinish);
            changeState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            changeState(RefreshState.LoadFinish);
            changeState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        if (!manualLoadMore && listener != null) {
            enableLoadMore = true;
        }
        return this;
    }

    // ---- states ----

    private void changeState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null && isHeaderState(newState)) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null && isFooterState(newState)) {
            footer.onStateChanged(this, old, newState);
        }
    }

    private static boolean isHeaderState(RefreshState s) {
        return s == RefreshState.PullDownToRefresh || s == RefreshState.ReleaseToRefresh
                || s == RefreshState.Refreshing || s == RefreshState.RefreshFinish || s == RefreshState.None;
    }

    private static boolean isFooterState(RefreshState s) {
        return s == RefreshState.PullUpToLoad || s == RefreshState.ReleaseToLoad
                || s == RefreshState.Loading || s == RefreshState.LoadFinish || s == RefreshState.None;
    }

    private void startRefresh() {
        // A fresh first page may have more data again.
        setNoMoreData(false);
        changeState(RefreshState.Refreshing);
        animateSpinner(headerHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && loadMoreListener != null && footer != null;
    }

    private void startLoadMore() {
        changeState(RefreshState.Loading);
        animateSpinner(-footerHeight());
        loadMoreListener.onLoadMore(this);
    }

    private void autoLoadMore() {
        if (state == RefreshState.None && canLoadMore()) {
            startLoadMore();
        }
    }

    // ---- children and layout ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && (header == null || child != header.getView())
                && (footer == null || child != footer.getView())) {
            content = child;
            findScrollTarget();
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == content) {
            content = null;
            if (scrollTarget != null) {
                scrollTarget.removeOnScrollListener(endListener);
                scrollTarget = null;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findScrollTarget();
    }

    private void findScrollTarget() {
        if (content == null || scrollTarget != null) {
            return;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof RecyclerView) {
                scrollTarget = (RecyclerView) v;
                scrollTarget.addOnScrollListener(endListener);
                return;
            }
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
    }

    private boolean canContentScroll(int direction) {
        View target = scrollTarget != null ? scrollTarget : content;
        return target != null && target.canScrollVertically(direction);
    }

    private int headerHeight() {
        int h = header != null ? header.getView().getMeasuredHeight() : 0;
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private int footerHeight() {
        int h = footer != null ? footer.getView().getMeasuredHeight() : 0;
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        int w = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        int h = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        int innerWidth = MeasureSpec.makeMeasureSpec(Math.max(0, w - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (header != null) {
            header.getView().measure(innerWidth, free);
        }
        if (footer != null) {
            footer.getView().measure(innerWidth, free);
        }
        if (content != null && content.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
            content.measure(innerWidth, MeasureSpec.makeMeasureSpec(
                    Math.max(0, h - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) {
            View hv = header.getView();
            hv.layout(left, top - hv.getMeasuredHeight(), left + hv.getMeasuredWidth(), top);
        }
        if (footer != null) {
            View fv = footer.getView();
            int bottom = getMeasuredHeight() - getPaddingBottom();
            fv.layout(left, bottom, left + fv.getMeasuredWidth(), bottom + fv.getMeasuredHeight());
        }
        moveSpinner(spinner);
    }

    private void moveSpinner(int value) {
        spinner = value;
        if (content != null) {
            content.setTranslationY(value);
        }
        if (header != null) {
            header.getView().setTranslationY(Math.max(0, value));
        }
        if (footer != null) {
            footer.getView().setTranslationY(Math.min(0, value));
        }
    }

    private void animateSpinner(int target) {
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        spinnerAnimator = ValueAnimator.ofInt(spinner, target);
        spinnerAnimator.setDuration(250);
        spinnerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        spinnerAnimator.start();
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && state == RefreshState.None) {
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop && enableRefresh && header != null && !canContentScroll(-1)) {
                        dragDirection = 1;
                        downY += touchSlop;
                    } else if (dy < -touchSlop && canLoadMore() && !canContentScroll(1)) {
                        dragDirection = -1;
                        downY -= touchSlop;
                    }
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    return onInterceptTouchEvent(ev);
                }
                int offset = (int) ((ev.getY() - downY) * 0.5f);
                if (dragDirection > 0) {
                    offset = Math.max(0, offset);
                    changeState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    offset = Math.min(0, offset);
                    changeState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                moveSpinner(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                dragDirection = 0;
                if (direction > 0 && state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (direction < 0 && state == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (direction != 0) {
                    changeState(RefreshState.None);
                    animateSpinner(0);
                }
                return direction != 0;
            default:
                return dragDirection != 0;
        }
    }
}
