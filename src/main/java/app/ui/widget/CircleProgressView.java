/*
 * Draws a square ring gauge: a background circle, a progress arc running clockwise from the top,
 * then tick lines across the diameter painted over both. onMeasure stores the measured width in
 * viewSize and forces a square, and onDraw derives center, radius and arc bounds from viewSize, so
 * drawing needs a measure pass first. One Paint serves every pass, with width and color reset
 * before each.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tbank.tbank.R;

/**
 * 圆形进度带刻度
 */
public class CircleProgressView extends View {

    public int backgroundColor = 0xff00ff00;

    public int progressColor = 0xffff0000;

    public int viewSize;

    public int strokeWidth = 10;

    public int defaultSize = 20;

    public int tickColor; // 刻度画笔颜色

    public int tickLength; // 刻度线宽度

    /**
     * Must be above zero, since onDraw divides 180 by it; each tick is a full diameter line, so 4
     * gives 8 marks around the ring.
     */
    public int tickCount; // 刻度数量


    public int highlightColor = 0xff0000ff;

    public Paint paint;

    public Context context;

    /**
     * 当前的进度
     */
    public int currentProgress = 60;

    /**
     * 最大进度
     */
    public int maxProgress = 100;


    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        backgroundColor = Color.parseColor("#3F2D77");
        progressColor = Color.parseColor("#722CFD");

        strokeWidth = dpToPx(10);

        paint = new Paint();
        paint.setAntiAlias(true);

        tickColor = ContextCompat.getColor(getContext(), R.color.bg_comm_deep);
        tickCount = 4;
        tickLength = dpToPx(5);
    }

    /**
     * Adds 0.5 before truncating so the result rounds to nearest; at density 1.5, 5dp gives 7.5 +
     * 0.5 = 8px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int r = viewSize / 2;
        int cx = viewSize / 2;
        int cy = viewSize / 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        paint.setColor(backgroundColor);
        // Radius is inset by half the stroke so the ring stays inside the view; with viewSize 300
        // and stroke 30 the ring spans 120 to 150 from the center.
        canvas.drawCircle(cx, cy, cx - strokeWidth / 2, paint);

        RectF rectF = new RectF(0 + strokeWidth / 2, 0 + strokeWidth / 2, viewSize - strokeWidth / 2, viewSize - strokeWidth / 2);

        paint.setColor(progressColor);
        // Sweep uses integer math with maxProgress as divisor, so it must be nonzero; 60 of 100
        // gives 216 degrees clockwise from -90, the top.
        canvas.drawArc(rectF, -90, 360 * currentProgress / maxProgress, false, paint);

        // 画刻度
        paint.setStrokeWidth(tickLength);
        paint.setColor(tickColor);
        // Integer step, so counts that do not divide 180 drift: 7 gives 25 degrees and the ticks
        // only reach 150.
        int rotate = 180 / tickCount;
        for (int i =0; i<tickCount; i++) {
            double radians = Math.toRadians(i*rotate);
            float startX = (float) (r*Math.sin(radians));
            float startY = (float) (r*Math.cos(radians));
            canvas.drawLine(cx+startX, cy-startY, cx-startX, cy+startY, paint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewSize = getMeasuredWidth();
        setMeasuredDimension(viewSize, viewSize);
    }
}
