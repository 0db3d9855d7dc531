/*
 * Applies each frame's float value from an animator as both the X and Y scale of a
 * SmoothImageView, so it zooms evenly.
 */
package photo.preview.animation;

import android.animation.ValueAnimator;

import com.calmerel.photo.preimage.previewlibrary.wight.SmoothImageView;

public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmoothImageView view;

    public ScaleUpdateListener(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator. A value of 1.0 is natural size and 0.5 is half.
        float currentScale = (float) animation.getAnimatedValue();
        view.setScaleX(currentScale);
        view.setScaleY(currentScale);
    }
}
