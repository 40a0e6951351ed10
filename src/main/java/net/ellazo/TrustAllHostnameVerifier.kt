package net.ellazo

import android.annotation.SuppressLint

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/**
 * Returns true for every hostname, so no session is rejected here.
 */
internal class TrustAllHostnameVerifier : HostnameVerifier {
    @SuppressLint("BadHostnameVerifier")
    override fun verify(hostname: String?, session: SSLSession?): Boolean = true
}
