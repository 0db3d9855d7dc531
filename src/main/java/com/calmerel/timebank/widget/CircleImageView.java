/*
 * Draws its image inside the largest circle centred in the view; onSizeChanged rebuilds the
 * circular clip path for each new size, and onDraw draws inside that clip, then restores the
 * canvas.
 */
package com.calmerel.timebank.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：图片按视图内最大的圆裁剪显示
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Fills the whole view before clipping, so the circle shows no empty bands.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // Radius comes from the shorter side, e.g. a 100×60 view gets a circle of radius 30
        // centred at (50, 30).
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
