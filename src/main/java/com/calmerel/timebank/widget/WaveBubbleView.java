/*
 * Draws a filled circular bubble, clips to that circle, paints two phase-shifted sine waves whose
 * surface rises with waterLevelRatio, then strokes a border on top. Both setters store a ratio and
 * call invalidate, so each change leads to a redraw through onDraw, which computes the geometry
 * and hands it to drawWave. One Paint and one Path per shape are reused and reset on every draw.
 */
package com.calmerel.timebank.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 水波气泡：圆形气泡内的水面按 waterLevelRatio 升高，waveShiftRatio 让波浪横向移动
 * （两者都可由 ObjectAnimator 按属性名驱动）
 */
public class WaveBubbleView extends View {

    private static final int BUBBLE_COLOR = 0xFF2B1D5C;
    private static final int BORDER_COLOR = 0xFF452B82;
    private static final int WAVE_COLOR = 0xFF722CFD;
    private static final int WAVE_BACK_COLOR = 0x80722CFD;

    /**
     * 0 is empty, 1 is full.
     */
    private float waterLevelRatio;
    /**
     * Horizontal shift of the wave as a fraction of its length, 0 to 1.
     */
    private float waveShiftRatio;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final Path wavePath = new Path();

    public WaveBubbleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        // Clamps to 0..1; for example 1.3 becomes 1 and -0.2 becomes 0, so the surface stays
        // within the circle's height.
        this.waterLevelRatio = Math.max(0f, Math.min(1f, waterLevelRatio));
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        // Not clamped: the sine is periodic, so a shift of 1.25 draws the same as 0.25.
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        // Border is 1/40 of the shorter side but at least 2 px; a 200x300 view gives 5 px and a
        // radius of 200/2 - 5 = 95, keeping the stroke inside the view.
        float border = Math.max(2f, Math.min(w, h) / 40f);
        float radius = Math.min(w, h) / 2f - border;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(BUBBLE_COLOR);
        canvas.drawCircle(cx, cy, radius, paint);

        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        float amplitude = radius * 2 * 0.05f;
        // The surface moves from cy + radius at ratio 0 up to cy - radius at ratio 1; with cy 100,
        // radius 95 and ratio 0.5 it sits at y 100.
        float level = cy + radius - 2 * radius * waterLevelRatio;
        // A lighter wave half a length behind the front one.
        drawWave(canvas, cx - radius, 2 * radius, level, amplitude, waveShiftRatio + 0.5f, WAVE_BACK_COLOR);
        drawWave(canvas, cx - radius, 2 * radius, level, amplitude, waveShiftRatio, WAVE_COLOR);
        canvas.restoreToCount(save);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        paint.setColor(BORDER_COLOR);
        canvas.drawCircle(cx, cy, radius, paint);
    }

    /**
     * Fills below one sine wave whose length is the bubble's width.
     */
    private void drawWave(Canvas canvas, float left, float length, float level, float amplitude,
                          float shift, int color) {
        // Nothing is drawn at ratio 0, so an empty bubble shows no crest poking above its bottom
        // edge.
        if (waterLevelRatio <= 0f) {
            return;
        }
        wavePath.reset();
        float bottom = getHeight();
        wavePath.moveTo(left, bottom);
        int steps = 48;
        for (int i = 0; i <= steps; i++) {
            float x = left + length * i / steps;
            // The 49 points span one full period across the bubble's width; the shift moves the
            // phase, and the back wave's extra 0.5 puts its crests over the front wave's troughs.
            double angle = 2 * Math.PI * ((float) i / steps + shift);
            float y = level + (float) (amplitude * Math.sin(angle));
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(left + length, bottom);
        wavePath.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(wavePath, paint);
    }
}
