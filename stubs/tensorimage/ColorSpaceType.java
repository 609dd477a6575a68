/*
 * Stand-in for TensorFlow Lite Support's ColorSpaceType: the color layout of an image.
 */
package tensorimage;

import android.graphics.Bitmap;

public enum ColorSpaceType {
    RGB,
    GRAYSCALE,
    NV12,
    NV21,
    YV12,
    YV21,
    YUV_420_888;

    public static ColorSpaceType fromBitmapConfig(Bitmap.Config config) {
        switch (config) {
            case ARGB_8888:
                return RGB;
            case ALPHA_8:
                return GRAYSCALE;
            default:
                throw new IllegalArgumentException("Bitmap configuration: " + config + ", is not supported yet.");
        }
    }
}
