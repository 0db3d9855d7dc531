package app.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Countdown and date texts.
 */
public class DateFormatter {

	/**
	 * A duration in milliseconds as HH:mm:ss; hours go past 24 (90000000 gives "25:00:00").
	 */
	public static String formatDuration(long millis) {
		long seconds = millis / 1000;
		return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	/**
	 * A point in time (milliseconds) as its calendar day, e.g. "2020-01-31".
	 */
	public static String formatDate(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
	}
}
