/*
 * Stand-in for the WebView support library's web message boundary interface: the legacy data
 * string, the payload and the ports sent with the message.
 */
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
