/*
 * Stand-in for a CameraX use-case config built from an options bundle (obfuscated name V_2).
 */
package androidx.camera.core.impl;

public class V_2 implements n0_2 {
    public final U_2 a;

    public V_2(U_2 config) {
        this.a = config;
    }
}
