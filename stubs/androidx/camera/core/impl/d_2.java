/*
 * Stand-in for a CameraX holder guarded by a lock (obfuscated name d_2).
 */
package androidx.camera.core.impl;

public class d_2 {
    public final Object a;

    public d_2(Object lock) {
        this.a = lock;
    }
}
