package app.crash;

import android.util.Log;

/**
 * Default handler for uncaught exceptions: logs the crash, then hands it on to the handler that
 * was installed before (the platform's, which ends the process).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public static final String TAG = "CrashHandler";

	public final Thread.UncaughtExceptionHandler previous;

	public CrashHandler() {
		previous = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		Log.e(TAG, "uncaught exception in thread " + thread.getName(), throwable);
		if (previous != null) {
			previous.uncaughtException(thread, throwable);
		}
	}
}
