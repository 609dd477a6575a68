/*
 * Zero-argument callback that, when invoked, passes its activity and optional face data to
 * failWithError.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.data.models.result.HyperKycData

internal class FailWithErrorCallback(private val activity: HKMainActivity, private val faceData: HyperKycData.FaceData?): () -> Unit {
    override fun invoke() {
        failWithError(activity, faceData)
    }
}
