/*
 * Builds and caches the single Retrofit ApiService. The first getService call creates an OkHttp
 * client with 30-second timeouts and a header interceptor, adds GsonConverterFactory2 and RxJava 3
 * call adapters, and picks the primary or backup base URL from app state. Every later call returns
 * that cached instance.
 */
package net.ellazo

import com.melvafen.health.app.App

import app.core.AppConstants
import app.player.DeviceInfo2

import java.io.IOException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object ApiClient {
    /**
     * One value serves the connect, read and write timeouts, converted to Long milliseconds when
     * the client is built.
     */
    private const val TIMEOUT_MS = 30_000
    private var SERVICE: ApiService? = null

    fun getService(): ApiService {
        if (this.SERVICE == null) {
            // App state is read only on this first build, so changing useBackupUrl later has no
            // effect until SERVICE is null again.
            this.SERVICE = Retrofit.Builder()
                .client(this.createOkHttpClient())
                .addConverterFactory(GsonConverterFactory2.createDefault())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(if (App.getState().useBackupUrl) AppConstants.BASE_URL_BACKUP else AppConstants.BASE_URL_PRIMARY)
                .build()
                .create(ApiService::class.java)
        }
        return this.SERVICE!!
    }

    private fun createOkHttpClient(): OkHttpClient {
        val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
            .addInterceptor { chain -> this.addHeaders(chain) }
        // Level NONE keeps the logger in the chain but logs nothing; raising the level is enough
        // to see traffic.
        clientBuilder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
        return clientBuilder.build()
    }

    @Throws(IOException::class)
    private fun addHeaders(chain: Interceptor.Chain): Response {
        // This runs for every request, so the token is read from app state each time rather than
        // fixed when the client is built. addHeader appends, so a request that already carries one
        // of these names sends both values.
        val requestBuilder: Request.Builder = chain.request().newBuilder()
            .addHeader("token", App.getState().token)
            .addHeader("app_version", DeviceInfo2.getVersionName())
            .addHeader("device_name", DeviceInfo2.getModel())
        return chain.proceed(requestBuilder.build())
    }

    private fun createSslSocketFactory() : SSLSocketFactory {
        // 创建失败时保持未初始化，返回时会抛出异常
        lateinit var sslSocketFactory: SSLSocketFactory
        try {
            sslSocketFactory = SSLContext.getInstance("TLS").apply {
                // Null key managers mean no client certificate is sent; server trust is decided by
                // ServerTrustManager.
                init(null, arrayOf(ServerTrustManager()), SecureRandom()) }.socketFactory
        } catch (e: Exception) {
            print("SSL错误：" + e.message)
        }
        return sslSocketFactory
    }
}
