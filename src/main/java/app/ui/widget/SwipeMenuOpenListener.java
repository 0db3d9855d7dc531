/*
 * Animator listener that, when an animation ends, calls the swipe layout's finishAnimation with
 * true; the close listener passes false instead.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.calmerel.timebank.widget.SwipeMenuLayout;

public class SwipeMenuOpenListener extends AnimatorListenerAdapter {
    public final SwipeMenuLayout layout;

    public SwipeMenuOpenListener(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.finishAnimation(true);
    }
}
