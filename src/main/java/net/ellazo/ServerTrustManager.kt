package net.ellazo

import android.annotation.SuppressLint

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Accepts every client chain and checks server chains against the platform default trust store;
 * a check that returns without throwing is how an X509TrustManager signals acceptance.
 */
@SuppressLint("CustomX509TrustManager")
internal class ServerTrustManager : X509TrustManager {
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
    @SuppressLint("TrustAllX509TrustManager")
    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        // 不执行任何客户端证书校验
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        // 使用系统默认信任库校验服务器证书
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        // 返回空的受信任颁发者数组
        return arrayOf()
    }
}
