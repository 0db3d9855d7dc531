/*
 * Notifies a WheelView's listeners of its current selection. The index is read when the runnable
 * runs, not when it was created, and each listener is called only if set.
 */
package app.wheel.listener;

import picker.wheel.entity.WheelItem;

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

    @Override
    public void run() {
        if (wheelView.getItemSelectedListener() != null) {
            wheelView.getItemSelectedListener().onItemSelected(wheelView.getSelectedIndex());
        }
        if (wheelView.getWheelSelectedListener() != null) {
            // Looks up the item at the selected index, casts it to WheelItem and passes its name,
            // so the wheel's items must be WheelItem instances here.
            wheelView.getWheelSelectedListener().onSelected(true, wheelView.getSelectedIndex(), ((WheelItem) wheelView.getItems().get(wheelView.getSelectedIndex())).getName());
        }
    }
}
