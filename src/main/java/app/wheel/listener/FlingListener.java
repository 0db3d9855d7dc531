/*
 * Turns a fling gesture detected by a GestureDetector into a vertical fling on a WheelView,
 * passing on only the vertical velocity.
 */
package app.wheel.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.style.picker.wheel.widget.WheelView;

/**
 * 手势处理类
 *
 */
public class FlingListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * View
     */
    public final WheelView wheelView;

    /**
     * Instantiates a new fling listener.
     *
     * @param wheelView the wheel view
     */
    public FlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * Horizontal velocity is ignored, and returning true tells the detector the event was
     * consumed.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.startFling(velocityY);
        return true;
    }
}
