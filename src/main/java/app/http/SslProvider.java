/*
 * Lazily builds the platform's default X.509 trust manager and a TLS socket factory whose context
 * trusts only that manager, and caches both in static fields. getSslSocketFactory calls
 * getTrustManager itself, so either getter can be called first. Each value is built once and
 * returned from the cache after that. Checked security exceptions are rethrown as
 * IllegalStateException, so callers need no throws clause.
 */
package app.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL source of the shared OkHttp client: the platform's default trust manager and a TLS socket
 * factory built on it.
 */
public class SslProvider {

    /**
     * Filled on the first getTrustManager call; a non-null value assigned here beforehand is
     * returned as is.
     */
    public static X509TrustManager trustManager;

    public static SSLSocketFactory sslSocketFactory;

    public static X509TrustManager getTrustManager() {
        if (trustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default set of trusted CA
                // certificates.
                factory.init((KeyStore) null);
                // The first X509TrustManager found is kept and the loop stops there.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return trustManager;
    }

    public static SSLSocketFactory getSslSocketFactory() {
        if (sslSocketFactory == null) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                // No key managers are given, so no client certificate is offered, and a null
                // random source selects the default SecureRandom.
                context.init(null, new TrustManager[]{getTrustManager()}, null);
                sslSocketFactory = context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return sslSocketFactory;
    }
}
