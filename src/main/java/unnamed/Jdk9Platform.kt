/*
 * Gives OkHttp TLS ALPN support through the SSLSocket and SSLParameters APIs.
 * configureTlsExtensions sets the offered protocol names before the handshake, and
 * getSelectedProtocol reads back the negotiated one afterwards. supportsAlpn is worked out once,
 * when the class loads.
 */
package unnamed

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

import javax.net.ssl.SSLSocket

class Jdk9Platform : Platform() {
    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        val parameters = socket.sslParameters
        parameters.applicationProtocols = Platform.Companion.alpnProtocolNames(protocols).toTypedArray()
        // The modified parameters are set back on the socket so that it uses the new protocol
        // list.
        socket.sslParameters = parameters
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return try {
            val protocol = socket.applicationProtocol
            // A null or empty result means no protocol was agreed, and both cases return null.
            if (protocol.isNullOrEmpty()) {
                null
            } else {
                protocol
            }
        } catch (e: UnsupportedOperationException) {
            // An implementation that does not support the call throws here, and this is treated as
            // no protocol selected.
            null
        }
    }

    companion object {
        @JvmField
        val supportsAlpn: Boolean

        init {
            // a numeric specification version decides; otherwise probe for the ALPN accessor
            val atLeastJava9 = System.getProperty("java.specification.version")?.toIntOrNull()?.let { major ->
                major >= 9
            }

            // For example, "11" parses and gives true directly, while "1.8" fails toIntOrNull and
            // falls through to the reflection probe.
            supportsAlpn = atLeastJava9 ?: try {
                SSLSocket::class.java.getMethod("getApplicationProtocol")
                true
            } catch (e: NoSuchMethodException) {
                false
            }
        }
    }
}
