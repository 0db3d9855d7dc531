/*
 * Builds a DatePicker with a fixed dark color scheme applied in the constructor. It adds chained
 * setters for the title and the date callback, so callers can create, style and wire the picker in
 * one expression.
 */
package app.profile;

import android.app.Activity;
import android.graphics.Color;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.style.picker.wheel.picker.DatePicker;
import com.tbank.tbank.R;

public class ActionSheetBuilder extends DatePicker {

    public ActionSheetBuilder(Activity context) {
        super(context);
        // Styling runs right after the superclass constructor, so every instance starts with the
        // same colors, whether it comes from create or from new. Setters called later override
        // these colors.
        applyStyle();
    }

    private void applyStyle() {
        setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_comm));
        setTopBackgroundColor(ContextCompat.getColor(activity, R.color.bg_comm));

        setCancelTextColor(Color.WHITE);
        setSubmitTextColor(Color.WHITE);
        setTitleTextColor(ContextCompat.getColor(activity, R.color.color_b2abc8));
        setTopLineColor(ContextCompat.getColor(activity, R.color.bg_comm_deep));
        setTextColor(Color.WHITE, ContextCompat.getColor(getContext(), R.color.color_b2abc8));
        setLabelTextColor(Color.WHITE);
        setDividerVisible(false);
        setLabel("", "", "");
    }

    public static ActionSheetBuilder create(Activity context) {
        return new ActionSheetBuilder(context);
    }

    /**
     * Returns this so calls can chain after create, e.g.
     * create(activity).setTitleResId(id).setDatePickListener(l).
     */
    public ActionSheetBuilder setTitleResId(@StringRes int titleResId) {
        setTitleText(titleResId);
        return this;
    }

    public ActionSheetBuilder setDatePickListener(DatePicker.OnYearMonthDayPickListener listener) {
        setOnDatePickListener(listener);
        return this;
    }
}
