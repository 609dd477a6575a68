/*
 * Stand-in for one of CameraX's capture-result states under its obfuscated name (m).
 */
package androidx.camera.core.impl;

public enum m {
    UNKNOWN
}
