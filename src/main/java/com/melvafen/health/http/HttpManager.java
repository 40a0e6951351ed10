/*
 * Builds and caches the Retrofit-backed HttpApi the app uses. The first getApi or getInstance call
 * constructs HttpManager, which chooses the base URL from App state and sets up an OkHttp client
 * with a disk cache, cookies, header injection, body logging and timeouts. Later calls reuse that
 * instance, so the base URL stays fixed after first use, while the token header is read again for
 * every request.
 */
package com.melvafen.health.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melvafen.health.app.App;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import app.util.AppLogger;
import app.player.DeviceInfo2;

import app.core.AppConstants;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {
    /**
     * Set once in the constructor, and getApi hands this same proxy to every caller.
     */
    private HttpApi mHttpApi;
    private static HttpManager instance;

    private HttpManager() {
        // Date fields in JSON must use the year-month-day hour:minute:second pattern, or Gson
        // fails to parse them.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        // The flag is read only here, so changing useBackupUrl later has no effect once the
        // instance exists. Retrofit rejects a base URL whose path does not end in a slash.
        String baseUrl = App.getState().useBackupUrl ? AppConstants.BASE_URL_BACKUP : AppConstants.BASE_URL_PRIMARY;
        mHttpApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(HttpApi.class);
    }

    public static HttpApi getApi() {
        return getInstance().mHttpApi;
    }

    public static HttpManager getInstance() {
        // The first caller pays for building the cache, client and Retrofit on its own thread.
        if (instance == null) instance = new HttpManager();

        return instance;
    }

    public OkHttpClient createOkHttpClient() {
        File cacheFile = new File(App.getInstance().getCacheDir(), "melvaFenCache");
        // The cache is capped at 1024 * 1024 * 100 = 104,857,600 bytes, and OkHttp evicts entries
        // beyond that size.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);

        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(message -> AppLogger.verbose("http", message));
        // Adds the common headers unless the request carries the "noExtra" query parameter.
        Interceptor headerInterceptor = chain -> {
            Request original = chain.request();
            Request request = original;
            try {
                if (!original.url().queryParameterNames().contains("noExtra")) {
                    Request.Builder requestBuilder = original.newBuilder();
                    String token = App.getState().token;
                    // With no token, for example before login, the request goes out with only the
                    // app_version and device_name headers.
                    if (token != null) {
                        requestBuilder.addHeader("token", token);
                    }
                    request = requestBuilder
                            .addHeader("app_version", DeviceInfo2.getVersionName())
                            .addHeader("device_name", DeviceInfo2.getModel())
                            .build();
                }
            } catch (Exception e) {
                // If building the headers fails, the original request is sent unchanged instead of
                // failing the call.
                e.printStackTrace();
            }
            return chain.proceed(request);
        };

        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        CookieManager cookieManager = new CookieManager();
        // ACCEPT_ALL keeps cookies from every host. The default CookieManager store is in memory,
        // so the cookies are lost when the process ends.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        // The header interceptor is added before the logger, so the logged requests include the
        // added headers.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(cache)
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(headerInterceptor)
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .addInterceptor(logInterceptor);

        // Lets OkHttp retry a request on another route after a connection failure.
        builder.retryOnConnectionFailure(true);

        // Each phase times out after 20 seconds. Index 0 of HttpsUtils' trust manager array is
        // cast to X509TrustManager, so it must be that type or a ClassCastException is thrown.
        return builder
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .hostnameVerifier(HttpsUtils.getHostnameVerifier())
                .sslSocketFactory(HttpsUtils.getSSLSocketFactory(), (X509TrustManager) HttpsUtils.getTrustManager()[0])
                .build();
    }
}
