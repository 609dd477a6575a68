/*
 * Stand-in for CameraX camera2's Camera2ImplConfig: capture-request options (optionFor names the
 * option that carries a capture request key).
 */
package cameraimpl;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.U_2;

public class CaptureOptions implements D_2 {
    public final D_2 config;

    public CaptureOptions(D_2 config, int kind) {
        this.config = config;
    }

    public static Object optionFor(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }

    @Override
    public Object retrieveOption(Object option) {
        return config.retrieveOption(option);
    }
}
