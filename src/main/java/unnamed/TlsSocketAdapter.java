package unnamed;

import okhttp3.Protocol;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Platform TLS hook that configures a socket and reports the protocol it selected.
 */
public interface TlsSocketAdapter {
    void configureTls(SSLSocket sSLSocket, String str, List<? extends Protocol> list);

    String getSelectedProtocol(SSLSocket sSLSocket);

    boolean isSupported();

    boolean isSupportedSocket(SSLSocket sSLSocket);
}
