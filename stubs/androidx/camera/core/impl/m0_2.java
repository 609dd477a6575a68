/*
 * Stand-in for a CameraX use-case config builder under its obfuscated name (m0_2): its mutable and use-case configs, as the decompiled classes
 * implement or pass it.
 */
package androidx.camera.core.impl;

public interface m0_2 {
    Q_2 o();

    n0_2 q();
}
