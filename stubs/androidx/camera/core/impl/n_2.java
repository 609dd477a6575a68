/*
 * Stand-in for one of CameraX's capture-result states under its obfuscated name (n_2).
 */
package androidx.camera.core.impl;

public enum n_2 {
    UNKNOWN
}
