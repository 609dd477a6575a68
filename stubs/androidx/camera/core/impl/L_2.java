/*
 * Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener under its obfuscated name (L_2).
 */
package androidx.camera.core.impl;

public interface L_2 {
    void d(M_2 imageReader);
}
