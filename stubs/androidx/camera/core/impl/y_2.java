/*
 * Stand-in for CameraX's camera-unavailable exception under its obfuscated name (y_2).
 */
package androidx.camera.core.impl;

public class y_2 extends Exception {
    public y_2(String message, Throwable cause) {
        super(message, cause);
    }
}
