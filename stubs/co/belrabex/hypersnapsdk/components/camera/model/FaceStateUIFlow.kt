/*
 * Stand-in for the KYC vendor camera SDK's face states (HyperSnap SDK, not bundled): what the face
 * preview reports, a face in or out of the frame, a picture taken, or the camera closed.
 */
package co.belrabex.hypersnapsdk.components.camera.model

sealed class FaceStateUIFlow {
    object Detected : FaceStateUIFlow()

    object NotDetected : FaceStateUIFlow()

    data class FaceCapture(val fullImageUri: String?) : FaceStateUIFlow()

    object CameraClosed : FaceStateUIFlow()
}
