/*
 * Builds TLS settings from the platform defaults. getTrustManager takes the first X509 trust
 * manager from a factory set up with the system key store. getSSLSocketFactory puts that manager
 * into a TLS SSLContext, and getHostnameVerifier returns HttpsURLConnection's default verifier.
 * Checked failures come out as IllegalStateException.
 */
package com.elriren.tool.util;

import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * OkHttp 的 https 配置：系统默认的证书校验和主机名校验
 */
public class HttpsUtil {

    public static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            TrustManager[] managers = factory.getTrustManagers();
            for (TrustManager manager : managers) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            // This is thrown inside the try, so the catch wraps it in a second
            // IllegalStateException.
            throw new IllegalStateException("No X509TrustManager: " + Arrays.toString(managers));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is sent. A null SecureRandom means the
            // default source of randomness is used.
            context.init(null, new TrustManager[]{getTrustManager()}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
