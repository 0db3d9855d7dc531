/*
 * Stand-in for Android-Image-Cropper 2.8.x (com.theartofdev.edmodo:android-image-cropper),
 * vendored in this app as com.calmerel.photo.cropper, which no registry here serves: only the
 * members this app calls.
 */
package com.calmerel.photo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows the image fitted in the view with a crop window over it. One finger moves the window;
 * with multi-touch two fingers resize it. The window keeps its aspect ratio when that is fixed.
 */
public class CropImageView extends ImageView {
    /** ON: the 3x3 guidelines are drawn inside the crop window. */
    public enum Guidelines {
        ON
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final ScaleGestureDetector scaleDetector;

    private Bitmap bitmap;
    /** crop window in bitmap pixels */
    private final RectF window = new RectF();
    private boolean guidelines;
    private float aspectRatio; // width / height, 0 = free
    private boolean multiTouchEnabled;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStrokeWidth(2 * density);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(0xAAFFFFFF);
        guidePaint.setStrokeWidth(density);
        shadePaint.setColor(0x88000000);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                resizeWindow(detector.getScaleFactor());
                return true;
            }
        });
    }

    void setOptions(boolean guidelines, float aspectRatio, boolean multiTouchEnabled) {
        this.guidelines = guidelines;
        this.aspectRatio = aspectRatio;
        this.multiTouchEnabled = multiTouchEnabled;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        resetWindow();
    }

    private void resetWindow() {
        float w = bitmap.getWidth() * 0.8f;
        float h = bitmap.getHeight() * 0.8f;
        if (aspectRatio > 0) {
            if (w / h > aspectRatio) {
                w = h * aspectRatio;
            } else {
                h = w / aspectRatio;
            }
        }
        float left = (bitmap.getWidth() - w) / 2f;
        float top = (bitmap.getHeight() - h) / 2f;
        window.set(left, top, left + w, top + h);
        invalidate();
    }

    /** The crop window in the bitmap's pixels. */
    Rect getCropRect() {
        Rect rect = new Rect();
        window.round(rect);
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    private void resizeWindow(float factor) {
        float cx = window.centerX();
        float cy = window.centerY();
        float w = window.width() * factor;
        float h = window.height() * factor;
        float min = Math.min(bitmap.getWidth(), bitmap.getHeight()) * 0.1f;
        if (w < min || h < min) {
            return;
        }
        float maxScale = Math.min(bitmap.getWidth() / w, bitmap.getHeight() / h);
        if (maxScale < 1) {
            w *= maxScale;
            h *= maxScale;
        }
        window.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        keepInside();
        invalidate();
    }

    private void keepInside() {
        float dx = 0;
        float dy = 0;
        if (window.left < 0) dx = -window.left;
        if (window.right > bitmap.getWidth()) dx = bitmap.getWidth() - window.right;
        if (window.top < 0) dy = -window.top;
        if (window.bottom > bitmap.getHeight()) dy = bitmap.getHeight() - window.bottom;
        window.offset(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (multiTouchEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            float scale = viewScale();
            window.offset((event.getX() - lastX) / scale, (event.getY() - lastY) / scale);
            keepInside();
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private float viewScale() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF r = new RectF();
        getImageMatrix().mapRect(r, window);
        r.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(0, 0, getWidth(), r.top, shadePaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, shadePaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, shadePaint);
        canvas.drawRect(r, borderPaint);
        if (guidelines) {
            for (int i = 1; i < 3; i++) {
                float x = r.left + r.width() * i / 3f;
                float y = r.top + r.height() * i / 3f;
                canvas.drawLine(x, r.top, x, r.bottom, guidePaint);
                canvas.drawLine(r.left, y, r.right, y, guidePaint);
            }
        }
    }
}
