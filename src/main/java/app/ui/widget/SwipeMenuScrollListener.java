/*
 * Moves the swipe layout horizontally to each animated value, keeping vertical scroll at zero.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

import com.calmerel.timebank.widget.SwipeMenuLayout;

public class SwipeMenuScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwipeMenuLayout layout;

    public SwipeMenuScrollListener(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Integer values, such as one built with ofInt.
        int scrollX = (Integer) animation.getAnimatedValue();
        this.layout.scrollTo(scrollX, 0);
    }
}
