/*
 * Checks each TLS hostname by delegating to the platform's default HttpsURLConnection verifier;
 * HttpManager installs it on its shared client.
 */
package app.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 使用系统默认的主机名校验
 *
 */
public final class SafeHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
