/*
 * Stand-in for CameraX's TagBundle under its obfuscated name (j0_2): b is the empty bundle.
 */
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.Map;

public class j0_2 {
    public static final j0_2 b = new j0_2(Collections.<String, Object>emptyMap());

    public final Map<String, Object> tags;

    public j0_2(Map<String, Object> tags) {
        this.tags = tags;
    }
}
