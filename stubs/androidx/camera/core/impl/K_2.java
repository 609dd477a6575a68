/*
 * Stand-in for CameraX's ImageCaptureConfig under its obfuscated name (K_2), with two of its option
 * keys (c0, g0).
 */
package androidx.camera.core.impl;

public class K_2 implements X_2, n0_2 {
    public static final Object c0 = "camerax.core.imageCapture.captureMode";
    public static final Object g0 = "camerax.core.imageOutput.supportedResolutions";

    private final U_2 config = new U_2();

    @Override
    public D_2 r() {
        return config;
    }
}
