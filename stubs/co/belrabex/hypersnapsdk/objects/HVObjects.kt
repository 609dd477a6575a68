/*
 * Stand-ins for the KYC vendor capture SDK's result objects (HyperSnap SDK, not bundled): HVError,
 * an error code with its message, and HVResponse, the raw JSON answer of a capture or check with
 * the captured image's location. The bundled SDK saves both in its low-memory state files (Gson).
 */
package co.belrabex.hypersnapsdk.objects

data class HVError(val errorCode: Int, val errorMessage: String?)

data class HVResponse(val rawJson: String? = null, val imageUri: String? = null)
