/*
 * Forwards each wheel selection index to the SinglePickerDialog's item listener, when one is set.
 */
package app.profile;

import com.style.picker.wheel.widget.WheelView;

public class WheelSelectListener implements WheelView.OnItemSelectListener {
    public final SinglePickerDialog dialog;

    public WheelSelectListener(SinglePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(int index) {
        // The listener is read at event time, so one set after the view was built is still used.
        if (SinglePickerDialog.getItemListener(dialog) != null) {
            SinglePickerDialog.getItemListener(dialog).onItemSelected(index);
        }
    }
}
