/*
 * Stand-in for the WebView support library's message payload boundary interface: type 0 is a
 * string, type 1 an array buffer.
 */
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
