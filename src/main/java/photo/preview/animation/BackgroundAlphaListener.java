/*
 * Relays each frame's integer value from an animator to the SmoothImageView's alpha listener, so
 * the registered listener can follow the animation frame by frame.
 */
package photo.preview.animation;

import android.animation.ValueAnimator;

import com.calmerel.photo.preimage.previewlibrary.wight.SmoothImageView;

public class BackgroundAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmoothImageView view;

    public BackgroundAlphaListener(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // With no listener registered the frame is skipped. The cast below expects an animator
        // built with int values; a float animator would throw here.
        if (view.getAlphaListener() == null) {
            return;
        }
        view.getAlphaListener().onAlphaChanged((Integer) animation.getAnimatedValue());
    }
}
