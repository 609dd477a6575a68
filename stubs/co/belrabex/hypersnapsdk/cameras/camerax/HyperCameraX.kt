/*
 * Stand-in for the KYC vendor camera SDK's CameraX wrapper (HyperSnap SDK, not bundled); its
 * static frame callback (obfuscated d) closes the frame it is given, and a takes the camera
 * provider's future (nothing is bound). No camera on this host.
 */
package co.belrabex.hypersnapsdk.cameras.camerax

import cameracore.ManagedImage

open class HyperCameraX {
    companion object {
        @JvmStatic
        fun d(camera: HyperCameraX?, image: ManagedImage?) {
            image?.close()
        }

        @JvmStatic
        fun a(camera: HyperCameraX?, future: Any?) {
        }
    }
}
