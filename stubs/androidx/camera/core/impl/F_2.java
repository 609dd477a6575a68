/*
 * Stand-in for a CameraX capture failure under its obfuscated name (F_2); as
 * DeferrableSurface.SurfaceClosedException, a is the surface that was closed.
 */
package androidx.camera.core.impl;

public class F_2 extends Exception {
    public final Object a;

    public F_2(String message) {
        this(message, null);
    }

    public F_2(String message, Object surface) {
        super(message);
        this.a = surface;
    }
}
