/*
 * Keeps the day wheel in step with the month wheel: index is a position in the selected year's
 * month list, and that month's days replace the day wheel's items.
 */
package app.profile;

import com.style.picker.wheel.widget.WheelView;

public class MonthSelectListener implements WheelView.OnItemSelectListener {
    public final DatePickerDialog dialog;

    public MonthSelectListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(int index) {
        int yearIndex = DatePickerDialog.getYearWheel(dialog).getSelectedIndex();
        DatePickerDialog.DateOption yearOption = DatePickerDialog.getYearOptions(dialog).get(yearIndex);
        DatePickerDialog.DateOption monthOption = yearOption.children.get(index);
        DatePickerDialog.getDayWheel(dialog).setItems(monthOption.children);
    }
}
