/*
 * Stand-in for the WebView support library's boundary interfaces (androidx.webkit talks to the
 * WebView APK through them). There is no WebView provider on this host, so nothing implements them.
 */
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerFactory);
}
