/*
 * Stand-in for the KYC vendor SDK's start configuration (HyperKycConfig), missing from the bundled
 * copy: the app's credentials for the vendor, the workflow to run and the host's transaction id.
 * It travels to HKMainActivity as an intent extra.
 */
package co.belrabex.hyperkyc.data.models

import java.io.Serializable

data class HyperKycConfig(
    val appId: String?,
    val appKey: String?,
    val workflowId: String,
    val transactionId: String,
    val accessToken: String? = null,
) : Serializable
