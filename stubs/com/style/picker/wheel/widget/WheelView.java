/*
 * Stand-in for AndroidPicker WheelPicker 1.5.x (cn.qqtheme.framework:WheelPicker), vendored in this
 * app as com.style.picker + picker.*, which no registry here serves: only the members this app
 * calls.
 */
package com.style.picker.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.OverScroller;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.wheel.listener.FlingListener;
import app.wheel.listener.SelectionRunnable;
import picker.wheel.entity.WheelItem;

/**
 * A vertical wheel of text entries with the selected one in the middle. Dragging or flinging
 * turns it; when it comes to rest on an entry that differs from the last selection the
 * listeners are told (setSelectedIndex and setItems do not notify). Unless cycling is disabled
 * the entries repeat endlessly. Entries that are WheelItems show getName(), others toString().
 * Flings come through the app's FlingListener, and the app's SelectionRunnable tells the
 * listeners (posted once the wheel rests).
 */
public class WheelView extends View {
    /** Lines above and below the selected entry. */
    public static class DividerConfig {
        boolean visible = true;

        public DividerConfig setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(int index);
    }

    public interface OnWheelListener {
        void onSelected(boolean isUserScroll, int index, String item);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;

    private List<?> items = new ArrayList<>();
    private int selectedIndex;
    private int notifiedIndex = -1;
    private float textSizePx;
    private int textColorNormal = 0xFFBBBBBB;
    private int textColorFocus = 0xFF0288CE;
    private float lineSpaceMultiplier = 2.0f;
    private boolean cycleDisable = false;
    private DividerConfig dividerConfig = new DividerConfig();
    private OnItemSelectListener onItemSelectListener;
    private OnWheelListener onWheelListener;

    /** how far the wheel has turned, in pixels; entry i is centred at i * itemHeight */
    private float offset;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizePx = 16 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFF83CDE6);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new FlingListener(this));
    }

    public void setItems(List<?> items) {
        this.items = items;
        if (selectedIndex >= items.size()) {
            selectedIndex = Math.max(0, items.size() - 1);
        }
        notifiedIndex = selectedIndex;
        offset = selectedIndex * itemHeight();
        invalidate();
    }

    public List<?> getItems() {
        return items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifiedIndex = selectedIndex;
        scroller.forceFinished(true);
        removeCallbacks(flingStep);
        offset = selectedIndex * itemHeight();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    public OnItemSelectListener getItemSelectedListener() {
        return onItemSelectListener;
    }

    public OnWheelListener getWheelSelectedListener() {
        return onWheelListener;
    }

    public void setDividerConfig(DividerConfig config) {
        dividerConfig = config;
        invalidate();
    }

    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
        offset = selectedIndex * itemHeight();
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textSizePx = size * getResources().getDisplayMetrics().scaledDensity;
        offset = selectedIndex * itemHeight();
        invalidate();
    }

    /** colorNormal for the other entries, colorFocus for the selected one. */
    public void setTextColor(int colorNormal, int colorFocus) {
        textColorNormal = colorNormal;
        textColorFocus = colorFocus;
        invalidate();
    }

    /** true: the wheel stops at the first and last entries; false: the entries repeat. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
        invalidate();
    }

    /** Turns the wheel as a fling with this vertical velocity (pixels per second) would. */
    public void startFling(float velocityY) {
        if (items.isEmpty()) {
            return;
        }
        int min = cycleDisable ? 0 : Integer.MIN_VALUE / 2;
        int max = cycleDisable ? (int) ((items.size() - 1) * itemHeight()) : Integer.MAX_VALUE / 2;
        scroller.forceFinished(true);
        scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, min, max);
        removeCallbacks(flingStep);
        postOnAnimation(flingStep);
    }

    private float itemHeight() {
        paint.setTextSize(textSizePx);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpaceMultiplier;
    }

    private float clampOffset(float value) {
        if (cycleDisable) {
            return Math.max(0, Math.min(value, (items.size() - 1) * itemHeight()));
        }
        return value;
    }

    private int wrap(int index) {
        int size = items.size();
        return ((index % size) + size) % size;
    }

    private String textOf(int index) {
        Object item = items.get(index);
        if (item instanceof WheelItem) {
            return ((WheelItem) item).getName();
        }
        return String.valueOf(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(flingStep);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = clampOffset(offset + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung || scroller.isFinished()) {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** One frame of a fling; the wheel settles on an entry when the fling ends. */
    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                invalidate();
                if (!scroller.isFinished()) {
                    postOnAnimation(this);
                    return;
                }
            }
            settle();
        }
    };

    /** Rounds the turn to the nearest entry and reports a changed selection. */
    private void settle() {
        if (items.isEmpty()) {
            return;
        }
        float h = itemHeight();
        int position = Math.round(offset / h);
        if (cycleDisable) {
            position = Math.max(0, Math.min(position, items.size() - 1));
        }
        selectedIndex = wrap(position);
        offset = selectedIndex * h;
        invalidate();
        if (selectedIndex != notifiedIndex) {
            notifiedIndex = selectedIndex;
            post(new SelectionRunnable(this));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        if (dividerConfig.visible) {
            canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
            canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        }
        if (items.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int first = (int) Math.floor((offset - centerY) / h);
        int last = (int) Math.ceil((offset + centerY) / h);
        for (int position = first; position <= last; position++) {
            if (cycleDisable && (position < 0 || position >= items.size())) {
                continue;
            }
            float y = centerY + position * h - offset;
            paint.setColor(Math.abs(y - centerY) < h / 2 ? textColorFocus : textColorNormal);
            canvas.drawText(textOf(wrap(position)), getWidth() / 2f, y + baselineShift, paint);
        }
    }
}
