/*
 * Hooks the start and end of a SmoothImageView transition animation. At start it clears a tagged
 * key and the long-click handler; at end it reports the finished state and moves an entering view
 * to its normal state.
 */
package photo.preview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.calmerel.photo.preimage.previewlibrary.wight.SmoothImageView;

import app.module.preview.PreviewRes;

public class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final SmoothImageView view;

    public TransitionAnimatorListener(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Only a view carrying the tag is touched, so a view without it keeps its long-click
        // listener.
        if (view.getTag(PreviewRes.IdRes.item_image_key) != null) {
            view.setTag(PreviewRes.IdRes.item_image_key, null);
            view.setOnLongClickListener(null);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.getTransformListener() != null) {
            // The state is reported before it may change below, so for an entry transition the
            // listener sees STATE_IN, not STATE_NORMAL.
            view.getTransformListener().onTransformCompleted(view.getState());
        }

        if (view.getState() == SmoothImageView.State.STATE_IN) {
            view.setState(SmoothImageView.State.STATE_NORMAL);
        }
    }
}
