package app.common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Text for coin and time amounts: at most two decimals, trailing zeros dropped (12.5, 3, 0.25).
 */
public class AmountFormatter {
	public static String formatAmount(double amount) {
		return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
	}

	public static String formatAmountWithUnit(double amount) {
		return formatAmount(amount) + " 时间币";
	}
}
