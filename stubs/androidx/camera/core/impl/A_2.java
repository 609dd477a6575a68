/*
 * Stand-in for CameraX's CaptureConfig under its obfuscated name (A_2): the target surfaces (a),
 * the implementation options (b) and the template type (c).
 */
package androidx.camera.core.impl;

import java.util.List;

public class A_2 {
    public final List<Object> a;
    public final D_2 b;
    public final int c;

    public A_2(List<Object> surfaces, D_2 options, int templateType) {
        this.a = surfaces;
        this.b = options;
        this.c = templateType;
    }
}
