package app.profile;

import com.style.picker.wheel.widget.WheelView;

public class YearSelectListener implements WheelView.OnItemSelectListener {
    public final DatePickerDialog dialog;

    public YearSelectListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Each year has its own month list, and the start year begins at the start month. A year
     * change therefore reloads the month wheel, and the day wheel for the month it now shows.
     */
    @Override
    public void onItemSelected(int index) {
        DatePickerDialog.DateOption yearItem = DatePickerDialog.getYearOptions(dialog).get(index);
        DatePickerDialog.getMonthWheel(dialog).setItems(yearItem.children);
        int monthIndex = DatePickerDialog.getMonthWheel(dialog).getSelectedIndex();
        DatePickerDialog.getDayWheel(dialog).setItems(yearItem.children.get(monthIndex).children);
    }
}
