package photo.preview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.calmerel.photo.preimage.previewlibrary.wight.SmoothImageView;

public class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final SmoothImageView view;

    public TransitionAnimatorListener(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // A tagged image loses its tag and long-click handler when a transition starts, and
        // nothing here restores them.
        if (view.getTag(app.module.preview.PreviewRes.IdRes.item_image_key) != null) {
            view.setTag(app.module.preview.PreviewRes.IdRes.item_image_key, null);
            view.setOnLongClickListener(null);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (SmoothImageView.getTransformListener(view) != null) {
            SmoothImageView.getTransformListener(view).onTransformCompleted(SmoothImageView.getState(view));
        }

        // This runs after the transform callback, so that callback still sees STATE_IN for an
        // entry transition.
        if (SmoothImageView.getState(view) == SmoothImageView.State.STATE_IN) {
            SmoothImageView.setState(view, SmoothImageView.State.STATE_NORMAL);
        }
    }
}
