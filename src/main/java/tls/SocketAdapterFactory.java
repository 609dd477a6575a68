/*
 * Decides whether it matches an SSLSocket and creates a SocketAdapter for one.
 */
package tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {

    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter adapterFor(SSLSocket sslSocket);
}
