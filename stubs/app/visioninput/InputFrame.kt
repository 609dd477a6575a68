/*
 * Stand-in for ML Kit's InputImage as the decompiled detector jobs name it: a camera image and its
 * rotation. No detector runs on this host.
 */
package app.visioninput

import android.media.Image

class InputFrame private constructor(@JvmField val image: Image, @JvmField val rotation: Int) {
    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotation: Int) = InputFrame(image, rotation)
    }
}
