/*
 * Stand-in for AndroidPicker WheelPicker 1.5.x (cn.qqtheme.framework:WheelPicker), vendored in this
 * app as com.style.picker + picker.*, which no registry here serves: only the members this app
 * calls.
 */
package com.style.picker.wheel.picker;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Year/month/day picker sheet: holds its look (colours, labels, title) and the pick listener.
 */
public class DatePicker {
    protected Activity activity;

    protected int backgroundColor;
    protected int topBackgroundColor;
    protected int cancelTextColor;
    protected int submitTextColor;
    protected int titleTextColor;
    protected int topLineColor;
    protected int textColorFocus;
    protected int textColorNormal;
    protected int labelTextColor;
    protected boolean dividerVisible = true;
    protected String yearLabel = "年";
    protected String monthLabel = "月";
    protected String dayLabel = "日";
    protected CharSequence titleText;
    protected OnDatePickListener onDatePickListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    /** textColorFocus for the selected entries, textColorNormal for the others. */
    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
        this.textColorNormal = textColorNormal;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    /** Labels shown after the year, month and day entries. */
    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setTitleText(@StringRes int textRes) {
        titleText = activity.getString(textRes);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    /** Marker of the pick listeners. */
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }
}
