/*
 * CameraX camera2's Camera2ImplConfig under its obfuscated name (a_2); l0 is optionFor.
 */
package v;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.D_2;

public class a_2 extends cameraimpl.CaptureOptions {
    public a_2(D_2 config, int kind) {
        super(config, kind);
    }

    public static Object l0(CaptureRequest.Key<?> key) {
        return optionFor(key);
    }
}
