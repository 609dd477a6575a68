/*
 * Requests a direct claim; onSuccess receives true only for GEMS rewards.
 */
package app.claims

data class OnClaim(
    val day: Int,
    val rewardType: String,
    val onSuccess: (Boolean) -> Unit
) : FeatureSet
