/*
 * Stand-in for CameraX's ImageReaderProxy under its obfuscated name (M_2).
 */
package androidx.camera.core.impl;

public interface M_2 {
}
