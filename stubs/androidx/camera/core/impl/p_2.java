/*
 * Stand-in for CameraX's CameraCaptureResult under its obfuscated name (p_2): its tag bundle and
 * the auto-focus, auto-exposure and white-balance states and its time stamp.
 */
package androidx.camera.core.impl;

public interface p_2 {
    j0_2 a();

    n_2 e();

    o_2 f();

    k_2 n();

    m r();

    long getTimestamp();
}
