/*
 * Stand-in for AndroidPicker WheelPicker 1.5.x (cn.qqtheme.framework:WheelPicker), vendored in this
 * app as com.style.picker + picker.*, which no registry here serves: only the members this app
 * calls.
 */
package picker.common.util;

import java.util.Calendar;

public class DateUtils {
    /** Days in a month; month counts from 1 (1 = January). */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
