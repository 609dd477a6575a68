/*
 * Stand-in for the KYC vendor camera SDK's face constants (HyperSnap SDK, not bundled): the face
 * detection states its texture presenter shows.
 */
package co.belrabex.hypersnapsdk.helpers.face

object FaceConstants {
    enum class FaceDetectionState { FACE_DETECTED, FACE_NOT_DETECTED, MULTIPLE_FACES, FACE_TOO_FAR, FACE_TOO_CLOSE }
}
