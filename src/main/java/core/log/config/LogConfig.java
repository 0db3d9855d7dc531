/*
 * Holds one shared logging flag, created lazily on the first getInstance call and toggled through
 * setEnabled.
 */
package core.log.config;

/**
 * Switch for the app's debug logging.
 */
public class LogConfig {
	public static LogConfig instance;

	public boolean enabled;

	public static LogConfig getInstance() {
		if (instance == null) {
			instance = new LogConfig();
		}
		return instance;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
