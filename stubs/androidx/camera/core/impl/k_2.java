/*
 * Stand-in for one of CameraX's capture-result states under its obfuscated name (k_2).
 */
package androidx.camera.core.impl;

public enum k_2 {
    UNKNOWN
}
