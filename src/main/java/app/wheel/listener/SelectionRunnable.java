package app.wheel.listener;

import app.wheel.model.WheelItem;

import com.style.picker.wheel.widget.WheelView;

/**
 * 通知选中项变化的Runnable
 *
 */
public class SelectionRunnable implements Runnable {

    public final WheelView wheelView;

    public SelectionRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * Both listeners get the same selected position. The wheel listener also gets the item name,
     * so every item must be a WheelItem or the cast throws.
     */
    @Override
    public void run() {
        if (WheelView.getItemSelectedListener(wheelView) != null) {
            WheelView.getItemSelectedListener(wheelView).onItemSelected(WheelView.getSelectedPosition(wheelView));
        }
        if (WheelView.getWheelSelectedListener(wheelView) != null) {
            WheelView.getWheelSelectedListener(wheelView).onSelected(true, WheelView.getSelectedPosition(wheelView), ((WheelItem) WheelView.getItems(wheelView).get(WheelView.getSelectedPosition(wheelView))).getName());
        }
    }
}
