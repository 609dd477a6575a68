/*
 * Stand-in for the KYC vendor camera SDK's generic callback (HyperSnap SDK, not bundled).
 */
package co.belrabex.hypersnapsdk.helpers

fun interface HVGenericCallback {
    fun onResult(result: Any?)
}
