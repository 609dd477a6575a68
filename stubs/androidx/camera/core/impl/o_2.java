/*
 * Stand-in for one of CameraX's capture-result states under its obfuscated name (o_2).
 */
package androidx.camera.core.impl;

public enum o_2 {
    UNKNOWN
}
