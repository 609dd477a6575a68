/*
 * Stand-in for CameraX's OptionsBundle under its obfuscated name (U_2): a copies a config, c is
 * the empty bundle.
 */
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class U_2 implements D_2 {
    public static final U_2 c = new U_2();

    protected final Map<Object, Object> options = new LinkedHashMap<>();

    public static U_2 a(D_2 config) {
        U_2 copy = new U_2();
        if (config instanceof U_2) {
            copy.options.putAll(((U_2) config).options);
        }
        return copy;
    }

    @Override
    public Object retrieveOption(Object option) {
        return options.get(option);
    }
}
