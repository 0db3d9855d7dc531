/*
 * Build-time constants for a release build: version name 1.1.1, version code 3, debugging off.
 */
package app.startup;

public final class AppConfig {
	
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "";
	public static final int VERSION_CODE = 3;
	public static final String VERSION_NAME = "1.1.1";
	public static final String PACKAGE_NAME = "com.tbank.tbank";
	public static final boolean DEBUG = false;
}
