/*
 * Stand-in for CameraX's CameraInternal.State under its obfuscated name (u_2).
 */
package androidx.camera.core.impl;

public enum u_2 {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CONFIGURED,
    CLOSING,
    CLOSED,
    RELEASING,
    RELEASED
}
