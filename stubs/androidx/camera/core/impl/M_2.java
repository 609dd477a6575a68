/*
 * Stand-in for CameraX's ImageReaderProxy under its obfuscated name (M_2).
 */
package androidx.camera.core.impl;

public interface M_2 {
    /** acquireLatestImage: no camera here, so no image. */
    default Object a() {
        return null;
    }
}
