/*
 * Stand-in for CameraX's MutableConfig under its obfuscated name (Q_2).
 */
package androidx.camera.core.impl;

public interface Q_2 extends D_2 {
    void k(Object option, Object value);
}
