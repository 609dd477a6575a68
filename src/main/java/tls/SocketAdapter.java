/*
 * A per-socket strategy that reports support and matching, configures a socket with a hostname and
 * protocols, and reads back the selected protocol.
 */
package tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    void configureSocket(SSLSocket sslSocket, String uriHostname, List protocols);

    String getSelectedProtocol(SSLSocket sslSocket);
}
