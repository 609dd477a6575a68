/*
 * Wraps StartDocFlow2.failWithError as a no-argument function, holding its three arguments until
 * the callback is invoked.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.data.models.result.HyperKycData

internal class FailWithErrorAction(
    private val activity: HKMainActivity,
    private val docData: HyperKycData.DocData,
    private val multipleOCR: Boolean
) : () -> Unit {
    override fun invoke() {
        StartDocFlow2.failWithError(activity, docData, multipleOCR)
    }
}
