/*
 * Stand-in for a CameraX camera state update under its obfuscated name (P_2): a is the state.
 */
package androidx.camera.core.impl;

public class P_2 {
    public final u_2 a;

    public P_2(u_2 state) {
        this.a = state;
    }
}
