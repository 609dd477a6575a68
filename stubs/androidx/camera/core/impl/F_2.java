/*
 * Stand-in for a CameraX capture failure under its obfuscated name (F_2).
 */
package androidx.camera.core.impl;

public class F_2 extends Exception {
    public F_2(String message) {
        super(message);
    }
}
