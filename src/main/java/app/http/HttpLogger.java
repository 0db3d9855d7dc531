/*
 * Accepts a tag and a message and discards both, so nothing is output.
 */
package app.http;

public class HttpLogger {

    public static void log(String tag, String msg) {
        // 不输出日志
    }

}
