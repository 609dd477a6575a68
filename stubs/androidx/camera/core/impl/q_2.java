/*
 * Stand-in for a CameraX config holder under its obfuscated name (q_2): its config, as the decompiled classes
 * implement or pass it.
 */
package androidx.camera.core.impl;

public interface q_2 {
    D_2 r();
}
