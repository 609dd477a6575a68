/*
 * Stand-in for CameraX's MutableOptionsBundle under its obfuscated name (S_2): f makes an empty
 * one, k inserts an option.
 */
package androidx.camera.core.impl;

public class S_2 extends U_2 implements Q_2 {
    public static S_2 f() {
        return new S_2();
    }

    @Override
    public void k(Object option, Object value) {
        options.put(option, value);
    }
}
