/*
 * Stand-in for CameraX's MutableOptionsBundle under its obfuscated name (S_2): f makes an empty
 * one, k inserts an option.
 */
package androidx.camera.core.impl;

public class S_2 extends U_2 implements Q_2 {
    public static S_2 f() {
        return new S_2();
    }

    /** retrieveOption that fails for an option the bundle does not hold. */
    public Object d(Object option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return options.get(option);
    }

    @Override
    public void k(Object option, Object value) {
        options.put(option, value);
    }
}
