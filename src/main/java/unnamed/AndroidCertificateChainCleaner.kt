/*
 * Cleans a server certificate chain by passing it to the platform's X509TrustManagerExtensions,
 * which checks it for the given host and returns the chain it verified. A trust failure is
 * rethrown as SSLPeerUnverifiedException, with the original CertificateException as its cause. Two
 * cleaners are equal only when they hold the same trust manager instance.
 */
package unnamed

import okhttp3.internal.tls.CertificateChainCleaner

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * A certificate chain cleaner that uses [X509TrustManagerExtensions]
 * to perform chain cleaning.
 */
internal class AndroidCertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val result = (chain as List<X509Certificate>).toTypedArray()
        try {
            // The check runs with auth type "RSA" and the hostname, and the list it returns
            // replaces the input chain.
            return trustManagerExtensions.checkServerTrusted(result, "RSA", hostname)
        } catch(exception: CertificateException) {
            val unverified = SSLPeerUnverifiedException(exception.message)
            unverified.initCause(exception)
            throw unverified
        }
    }

    override fun equals(other: Any?): Boolean {
        // The comparison is by reference and ignores trustManagerExtensions; identityHashCode
        // below keeps hashCode consistent with this.
        return other is AndroidCertificateChainCleaner && other.trustManager === this.trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this.trustManager)
    }

    companion object
}
