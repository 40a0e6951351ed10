package net.ellazo

import android.annotation.SuppressLint

import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

/**
 * Accepts every chain: both checks return without throwing, which is how an X509TrustManager
 * signals acceptance.
 */
@SuppressLint("CustomX509TrustManager")
internal class TrustAllManager : X509TrustManager {
    @SuppressLint("TrustAllX509TrustManager")
    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        // 不执行任何客户端证书校验
    }

    @SuppressLint("TrustAllX509TrustManager")
    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        // 不执行任何服务器证书校验
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        // 返回空的受信任颁发者数组
        return arrayOf()
    }
}
