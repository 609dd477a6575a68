/*
 * Stand-in for CameraX's CameraInfoInternal under its obfuscated name (t_2): the session capture
 * callbacks added to the camera. No camera runs on this host, so none is called.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public final List<Object> captureCallbacks = new ArrayList<>();
}
