package unnamed

import okhttp3.internal.tls.CertificateChainCleaner as jb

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
internal class CertificateChainTrustManager(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : jb() {

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val result = (chain as List<X509Certificate>).toTypedArray()
        try {
            // Validates against the given hostname with auth type "RSA" and returns the verified
            // chain from the platform.
            return trustManagerExtensions.checkServerTrusted(result, "RSA", hostname)
        } catch(exception: CertificateException) {
            // Callers get an SSLPeerUnverifiedException, with the original exception kept as its
            // cause.
            val _exception = SSLPeerUnverifiedException(exception.message)
            _exception.initCause(exception)
            throw _exception
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is CertificateChainTrustManager && other.trustManager === this.trustManager
    }

    override fun hashCode(): Int {
        // The identity hash matches equals, which compares trust managers by reference.
        return System.identityHashCode(this.trustManager)
    }

    companion object
}
