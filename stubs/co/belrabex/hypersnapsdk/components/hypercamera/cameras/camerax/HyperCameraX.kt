/*
 * Stand-in for the KYC vendor camera SDK's second CameraX wrapper (HyperSnap SDK, not bundled):
 * a closes an analysed frame, b takes a capture future. No camera on this host.
 */
package co.belrabex.hypersnapsdk.components.hypercamera.cameras.camerax

import cameracore.ManagedImage

open class HyperCameraX {
    companion object {
        @JvmStatic
        fun a(camera: HyperCameraX?, image: ManagedImage?) {
            image?.close()
        }

        @JvmStatic
        fun b(camera: HyperCameraX?, future: Any?) {
        }
    }
}
