/*
 * Stand-in for CameraX's CaptureConfig.Builder under its obfuscated name (z_2): surfaces (a),
 * template (c), whether to use repeating surfaces (f); c adds implementation options, b a capture
 * callback, d builds the config.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class z_2 {
    public final Set<Object> a = new LinkedHashSet<>();
    public int c = -1;
    public boolean f;
    public final List<Object> callbacks = new ArrayList<>();
    private final S_2 options = S_2.f();

    public void c(D_2 config) {
        if (config instanceof U_2) {
            for (java.util.Map.Entry<Object, Object> entry : ((U_2) config).options.entrySet()) {
                options.k(entry.getKey(), entry.getValue());
            }
        }
    }

    public void b(Object callback) {
        callbacks.add(callback);
    }

    public A_2 d() {
        return new A_2(new ArrayList<>(a), U_2.a(options), c);
    }
}
