/*
 * Stand-in for Play services' Api.Client under its obfuscated name (g_2): a client that can be
 * disconnected.
 */
package com.google.android.gms.common.api;

public interface g_2 {
    void disconnect();
}
