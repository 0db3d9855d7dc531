/*
 * Moves a SmoothImageView sideways as an int animator runs. Each frame's absolute value becomes a
 * relative shift from the previous frame.
 */
package photo.preview.animation;

import android.animation.ValueAnimator;

import com.calmerel.photo.preimage.previewlibrary.wight.SmoothImageView;

public class HorizontalOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmoothImageView view;
    public int lastOffset;

    public HorizontalOffsetListener(SmoothImageView view) {
        this.view = view;
        this.lastOffset = 0;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // For frames 40, 55 and 70, the first only stores 40; the view then moves 15 and 15 again,
        // 30 in all.
        int currentOffset = (int) animation.getAnimatedValue();
        // The first frame only records the start value
        if (lastOffset != 0) {
            view.offsetLeftAndRight(currentOffset - lastOffset);
        }
        // The value stays with this instance, so reusing the listener starts from the last stored
        // value rather than 0.
        this.lastOffset = currentOffset;
    }
}
