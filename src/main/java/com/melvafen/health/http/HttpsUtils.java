package com.melvafen.health.http;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import net.ellazo.TrustAllHostnameVerifier;
import net.ellazo.TrustAllManager;

/** TLS settings of HttpManager's client: the same trust classes that ApiClient uses. */
public class HttpsUtils {

    public static HostnameVerifier getHostnameVerifier() {
        return new TrustAllHostnameVerifier();
    }

    public static TrustManager[] getTrustManager() {
        return new TrustManager[]{new TrustAllManager()};
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, getTrustManager(), new SecureRandom());
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
