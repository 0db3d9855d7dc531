/*
 * Bottom-anchored dialog with three linked wheels for picking a year, month and day no earlier
 * than a start date. Setters chained after create() store the title, start date, preselected date
 * and cycling flag. onCreateView then builds a tree of options, with years holding months and
 * months holding days, and positions the wheels on the preselected date. The year and month select
 * listeners reload the lower wheels from that tree as the user scrolls. The confirm and cancel
 * click listeners read the wheels and report to the listeners set here, reaching the dialog's
 * state through the static getters.
 */
package app.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.common.AppGlobals;
import app.ui.LoadingDialogFragment;

import com.style.picker.wheel.widget.WheelView;
import com.tbank.tbank.R;

import picker.common.util.DateUtils;
import picker.wheel.entity.WheelItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class DatePickerDialog extends LoadingDialogFragment {

    public static final String YEAR_SUFFIX = "年";
    public static final String MONTH_SUFFIX = "月";
    public static final String DAY_SUFFIX = "日";

    /**
     * 是否禁用选项循环滚动
     */
    public boolean cycleDisabled = true;

    /**
     * -1 means no resource; when it is set, initViews replaces title with this string.
     */
    public int titleResId = -1;
    public String title;

    /**
     * 可以选择的年数
     */
    public int yearRange = 10;

    /**
     * 当前选中的年份
     */
    public int selectedYear = 0;
    /**
     * 当前选中的月份
     */
    public int selectedMonth = 0;
    /**
     * 当前选中的日期
     */
    public int selectedDay = 0;

    /**
     * 起始年份
     */
    public int startYear = -1;
    /**
     * 起始月份
     */
    public int startMonth = -1;
    /**
     * 起始日期
     */
    public int startDay = -1;

    /**
     * Years in ascending order, each holding its months and each month its days; the binary
     * searches in updateWheels rely on this ascending order.
     */
    public List<DateOption> yearOptions;

    public WheelView yearWheel;

    public WheelView monthWheel;

    public WheelView dayWheel;

    public ConfirmListener confirmListener;

    public CancelListener cancelListener;

    /**
     * Static accessors used by the listener classes; the wheels and yearOptions stay null until
     * onCreateView has run.
     */
    public static List<DateOption> getYearOptions(DatePickerDialog dialog) {
        return dialog.yearOptions;
    }

    public static WheelView getMonthWheel(DatePickerDialog dialog) {
        return dialog.monthWheel;
    }

    public static WheelView getYearWheel(DatePickerDialog dialog) {
        return dialog.yearWheel;
    }

    public static WheelView getDayWheel(DatePickerDialog dialog) {
        return dialog.dayWheel;
    }

    public static ConfirmListener getConfirmListener(DatePickerDialog dialog) {
        return dialog.confirmListener;
    }

    public static CancelListener getCancelListener(DatePickerDialog dialog) {
        return dialog.cancelListener;
    }

    /**
     * Factory that places the dialog at the bottom of the screen through the base class's gravity
     * setting.
     */
    public static DatePickerDialog create() {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    /**
     * @param titleResId 设置标题
     */
    public DatePickerDialog setTitleRes(@StringRes int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    public DatePickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * @param cycleDisabled 是否禁用选项循环滚动
     */
    public DatePickerDialog setCycleDisabled(boolean cycleDisabled) {
        this.cycleDisabled = cycleDisabled;
        return this;
    }

    /**
     * @param dateArray 日期数组（如[yyyy, mm, dd]），指定将滚轮定位在可选日期
     */
    public DatePickerDialog setSelectedDate(int[] dateArray) {
        // Arrays of any other length are ignored and the previous selection is kept; month and day
        // are 1-based, matching the option values.
        if (dateArray.length == 3) {
            selectedYear = dateArray[0];
            selectedMonth = dateArray[1];
            selectedDay = dateArray[2];
        }
        return this;
    }

    /**
     * @param dateArray 日期数组（如[yyyy, mm, dd]），指定开始日期，早于该日期的项将不可选
     */
    public DatePickerDialog setStartDate(int[] dateArray) {
        // Same length rule; this only has an effect if called before onCreateView, and if any part
        // is still -1 at that point, today's date is used instead.
        if (dateArray.length == 3) {
            startYear = dateArray[0];
            startMonth = dateArray[1];
            startDay = dateArray[2];
        }
        return this;
    }

    public DatePickerDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public DatePickerDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: initViews assigns the wheels and builds the yearOptions that updateWheels
        // reads, and the select listeners are attached only after the initial positions are set.
        View view = inflater.inflate(R.layout.dialog_date_picker, null);

        initViews(view);

        updateWheels();

        bindListeners(view);

        return view;
    }

    private void initViews(View view) {
        TextView titleView = view.findViewById(R.id.tv_title);
        if (titleResId != -1) {
            title = getString(titleResId);
        }
        titleView.setText(title);

        yearWheel = view.findViewById(R.id.wv_year);
        monthWheel = view.findViewById(R.id.wv_month);
        dayWheel = view.findViewById(R.id.wv_day);

        styleWheel(yearWheel);
        styleWheel(monthWheel);
        styleWheel(dayWheel);

        // Calendar months are 0-based, hence the +1 to match the 1-based month options.
        if (startYear == -1 || startMonth == -1 || startDay == -1) {
            Calendar now = Calendar.getInstance();
            startYear = now.get(Calendar.YEAR);
            startMonth = now.get(Calendar.MONTH) + 1;
            startDay = now.get(Calendar.DAY_OF_MONTH);
        }

        // Built once per view creation from the start date, so setter calls made after this do not
        // reach the wheels while this view exists.
        yearOptions = buildYears();
    }

    private void bindListeners(View view) {
        yearWheel.setOnItemSelectListener(new YearSelectListener(this));
        monthWheel.setOnItemSelectListener(new MonthSelectListener(this));

        view.findViewById(R.id.tv_confirm).setOnClickListener(new DateConfirmClickListener(this));

        view.findViewById(R.id.tv_cancel).setOnClickListener(new DateCancelClickListener(this));
    }

    private void updateWheels() {
        yearWheel.setItems(yearOptions);
        // A miss (a negative result, e.g. with the default selectedYear of 0) leaves the year
        // wheel unpositioned and fills the month and day wheels from the first year and its first
        // month.
        int yearSelectedPosition = Collections.binarySearch(yearOptions, new DateOption(selectedYear, YEAR_SUFFIX));
        if (yearSelectedPosition < 0) {
            monthWheel.setItems(yearOptions.get(0).children);
            dayWheel.setItems(yearOptions.get(0).children.get(0).children);
        } else {
            yearWheel.setSelectedIndex(yearSelectedPosition);
            DateOption yearItem = yearOptions.get(yearSelectedPosition);
            monthWheel.setItems(yearItem.children);

            // Each level falls back the same way: an unknown month shows the first month's days
            // for that year, and an unknown day leaves the day wheel's position as it is.
            int monthSelectedPosition = Collections.binarySearch(yearItem.children, new DateOption(selectedMonth, MONTH_SUFFIX));
            if (monthSelectedPosition < 0) {
                dayWheel.setItems(yearItem.children.get(0).children);
            } else {
                monthWheel.setSelectedIndex(monthSelectedPosition);
                DateOption monthItem = yearItem.children.get(monthSelectedPosition);
                dayWheel.setItems(monthItem.children);

                int daySelectedPosition = Collections.binarySearch(monthItem.children, new DateOption(selectedDay, DAY_SUFFIX));
                if (daySelectedPosition < 0) {
                    return;
                }
                dayWheel.setSelectedIndex(daySelectedPosition);
            }
        }
    }

    private void styleWheel(WheelView wheel) {
        ViewGroup.LayoutParams params = wheel.getLayoutParams();
        // The three wheels sit side by side, each a third of the screen width.
        params.width = AppGlobals.getScreenWidth() / 3;

        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        dividerConfig.setVisible(false);
        wheel.setDividerConfig(dividerConfig);

        wheel.setLineSpaceMultiplier(3f);
        wheel.setTextSize(14);
        // Two colors are passed, the package's color resource and white; cycling follows
        // cycleDisabled, so that setter must run before the view is created.
        wheel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_b2abc8), Color.WHITE);

        wheel.setCycleDisable(cycleDisabled);
    }

    private List<DateOption> buildYears() {
        List<DateOption> yearOptions = new ArrayList<>();
        // Gives yearRange consecutive years from startYear; with the default of 10, that is
        // startYear through startYear + 9.
        for (int i = startYear; i < startYear + yearRange; ++i ) {
            DateOption yearOption = new DateOption(i, YEAR_SUFFIX);
            yearOption.children = buildMonths(i);
            yearOptions.add(yearOption);
        }
        return yearOptions;
    }

    private List<DateOption> buildMonths(int year) {
        int start = 1;
        // Only the start year is cut short: with a start month of 11 it offers 11 and 12, while
        // every later year offers 1 to 12.
        if (startYear == year) {
            start = startMonth;
        }
        List<DateOption> monthOptions = new ArrayList<>();
        for (; start <= 12; ++start) {
            DateOption monthOption = new DateOption(start, MONTH_SUFFIX);
            monthOption.children = buildDays(year, start);
            monthOptions.add(monthOption);
        }
        return monthOptions;
    }

    private List<DateOption> buildDays(int year, int month) {
        // Days run up to the count DateUtils.getDaysInMonth gives for this year and month; in the
        // start month they begin at startDay, e.g. a start day of 20 yields 20 up to that count.
        int maxDay = DateUtils.getDaysInMonth(year, month);
        int start = 1;
        if (startYear == year && startMonth == month) {
            start = startDay;
        }
        List<DateOption> dayOptions = new ArrayList<>();
        for (; start <= maxDay; ++start) {
            DateOption dayOption = new DateOption(start, DAY_SUFFIX);
            dayOptions.add(dayOption);
        }
        return dayOptions;
    }

    /**
     * Node of the option tree, as an inner class of the dialog. Options are ordered by value for
     * binary search, and getName builds the wheel label, e.g. 5 with MONTH_SUFFIX shows as 5月. Day
     * options leave children null.
     */
    class DateOption implements WheelItem, Comparable<DateOption> {
        public int value;
        public String suffix;

        public List<DateOption> children;

        public DateOption(int value, String suffix) {
            this.value = value;
            this.suffix = suffix;
        }

        @Override
        public int compareTo(DateOption o) {
            return this.value - o.value;
        }

        @Override
        public String getName() {
            return value + suffix;
        }
    }

    public interface ConfirmListener {
        /**
         * @param view  按钮View
         * @param year  年
         * @param month 月
         * @param day   日
         */
        void onConfirm(View view, int year, int month, int day);
    }

    public interface CancelListener {
        void onCancel(View view);
    }

}
