/*
 * Animator listener that, when an animation ends, calls the swipe layout's finishAnimation with
 * false; the open listener passes true instead.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.calmerel.timebank.widget.SwipeMenuLayout;

public class SwipeMenuCloseListener extends AnimatorListenerAdapter {
    public final SwipeMenuLayout layout;

    public SwipeMenuCloseListener(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.finishAnimation(false);
    }
}
