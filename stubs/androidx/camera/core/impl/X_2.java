/*
 * Stand-in for CameraX's ImageOutputConfig under its obfuscated name (X_2).
 */
package androidx.camera.core.impl;

public interface X_2 {
    /** The config the use case reads its options from. */
    D_2 r();
}
