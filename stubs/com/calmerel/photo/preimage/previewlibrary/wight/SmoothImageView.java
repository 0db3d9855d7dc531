/*
 * Stand-in for the image preview library (PreviewLibrary-style: builder + SmoothImageView) this
 * app calls as core.image.preview and com.calmerel.photo.preimage.previewlibrary, which no
 * registry here serves: only the members this app calls.
 */
package com.calmerel.photo.preimage.previewlibrary.wight;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageView;

import photo.preview.animation.BackgroundAlphaListener;
import photo.preview.animation.ScaleUpdateListener;
import photo.preview.animation.TransitionAnimatorListener;

/**
 * Preview image that can grow out of the thumbnail's place on screen. transformIn runs the entry
 * transition (state STATE_IN): scale and position from the thumbnail's bounds to the full view
 * while the background fades in; the alpha listener gets each background alpha (0..255), the
 * transform listener gets the state when the transition ends, after which the state is
 * STATE_NORMAL.
 */
public class SmoothImageView extends ImageView {
    public enum State {
        STATE_NORMAL,
        STATE_IN
    }

    public interface OnAlphaChangeListener {
        void onAlphaChanged(int alpha);
    }

    public interface OnTransformListener {
        void onTransformCompleted(State state);
    }

    private State state = State.STATE_NORMAL;
    private OnAlphaChangeListener alphaListener;
    private OnTransformListener transformListener;

    public SmoothImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public OnAlphaChangeListener getAlphaListener() {
        return alphaListener;
    }

    public void setAlphaChangeListener(OnAlphaChangeListener listener) {
        alphaListener = listener;
    }

    public OnTransformListener getTransformListener() {
        return transformListener;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * Runs the entry transition from thumbBounds (screen coordinates; null = from the centre) with
     * the app's animation listeners (photo.preview.animation) for the scale, the background alpha
     * and the end that reports the state.
     */
    public void transformIn(final Rect thumbBounds) {
        state = State.STATE_IN;
        int[] location = new int[2];
        getLocationOnScreen(location);
        float startScale = 0.5f;
        float startDx = 0;
        float startDy = 0;
        if (thumbBounds != null && !thumbBounds.isEmpty() && getWidth() > 0 && getHeight() > 0) {
            startScale = Math.min((float) thumbBounds.width() / getWidth(), (float) thumbBounds.height() / getHeight());
            startDx = thumbBounds.centerX() - (location[0] + getWidth() / 2f);
            startDy = thumbBounds.centerY() - (location[1] + getHeight() / 2f);
        }
        ValueAnimator scale = ValueAnimator.ofFloat(startScale, 1f);
        scale.addUpdateListener(new ScaleUpdateListener(this));
        final float fromX = startDx;
        final float fromY = startDy;
        ValueAnimator move = ValueAnimator.ofFloat(1f, 0f);
        move.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                setTranslationX(fromX * f);
                setTranslationY(fromY * f);
            }
        });
        ValueAnimator alpha = ValueAnimator.ofInt(0, 255);
        alpha.addUpdateListener(new BackgroundAlphaListener(this));
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.playTogether(scale, move, alpha);
        set.addListener(new TransitionAnimatorListener(this));
        set.start();
    }
}
