/*
 * Stand-in for Play services' RemoteCall (obfuscated v_2): runs against a connected client and
 * completes a task.
 */
package com.google.android.gms.common.api.internal;

public interface v_2 {
    void accept(Object client, Object completion);
}
