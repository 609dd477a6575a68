/*
 * Stand-in for Play services' ListenerHolder.ListenerKey (obfuscated o_2): a listener and its type.
 */
package com.google.android.gms.common.api.internal;

public final class o_2 {
    public final Object listener;
    public final String type;

    public o_2(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }
}
