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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A ViewGroup around one RecyclerView. Pulling the list down past the header's height and
 * letting go calls onRefresh; scrolling the list to its end (or pulling it up past the footer)
 * calls onLoadMore, which is on while there is a footer and a load-more listener.
 * finishRefresh/finishLoadMore end those states; setNoMoreData stops further loads and says so in
 * the footer. The static default header/footer creators build the
 * header and footer of every layout made after they are set.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader header;
    private RefreshFooter footer;
    private RecyclerView content;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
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
        // With no default creator set, this stub builds no header or footer, so pulling to refresh
        // or load stays off; the library falls back to its own default header and footer instead.
        if (sHeaderCreator != null) {
            header = sHeaderCreator.createRefreshHeader(context, this);
            addPart(header);
        }
        if (sFooterCreator != null) {
            footer = sFooterCreator.createRefreshFooter(context, this);
            addPart(footer);
        }
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    private void addPart(RefreshInternal part) {
        addView(part.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (primaryColors != null) {
            part.setPrimaryColors(primaryColors);
        }
    }

    // ---- the calls the app makes ----

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        primaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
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
            // The finished state lasts no time here: it drops back to None at once, while the
            // library keeps the finished header shown for a short while before it springs back.
            changeState(RefreshState.RefreshFinish);
            changeState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            // This goes straight back to None, without the LoadFinish state that the library
            // passes through.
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
        return this;
    }

    // ---- states ----

    private void changeState(RefreshState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(newState);
        }
        if (footer != null) {
            footer.onStateChanged(newState);
        }
    }

    private void startRefresh() {
        // A fresh first page may have more data again.
        setNoMoreData(false);
        changeState(RefreshState.Refreshing);
        animateSpinner(header.getView().getMeasuredHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && loadMoreListener != null && footer != null;
    }

    private void startLoadMore() {
        changeState(RefreshState.Loading);
        animateSpinner(-footer.getView().getMeasuredHeight());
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
        // Only a RecyclerView child becomes the content here, and onMeasure and onLayout rely on
        // there being one; the library takes other scrolling views as content too.
        if (child instanceof RecyclerView) {
            content = (RecyclerView) child;
            content.addOnScrollListener(endListener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        content.measure(width, MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (header != null) {
            header.getView().measure(width, free);
        }
        if (footer != null) {
            footer.getView().measure(width, free);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        if (header != null) {
            View hv = header.getView();
            hv.layout(0, -hv.getMeasuredHeight(), hv.getMeasuredWidth(), 0);
        }
        if (footer != null) {
            View fv = footer.getView();
            fv.layout(0, getMeasuredHeight(), fv.getMeasuredWidth(), getMeasuredHeight() + fv.getMeasuredHeight());
        }
    }

    private void moveSpinner(int value) {
        spinner = value;
        content.setTranslationY(value);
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
                    if (dy > touchSlop && enableRefresh && header != null && !content.canScrollVertically(-1)) {
                        dragDirection = 1;
                        downY += touchSlop;
                    } else if (dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1)) {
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
                    changeState(offset >= header.getView().getMeasuredHeight()
                            ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    offset = Math.min(0, offset);
                    changeState(-offset >= footer.getView().getMeasuredHeight()
                            ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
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
