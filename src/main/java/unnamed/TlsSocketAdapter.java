/*
 * Abstracts a platform way to apply TLS settings and protocols to an SSLSocket and read back the
 * selected protocol.
 */
package unnamed;

import okhttp3.Protocol;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isSupported();

    boolean isSupportedSocket(SSLSocket sslSocket);
}
