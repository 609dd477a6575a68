/*
 * Stand-in for a CameraX interface under its obfuscated name (W_2), as the decompiled classes
 * implement or pass it.
 */
package androidx.camera.core.impl;

public interface W_2 {
}
