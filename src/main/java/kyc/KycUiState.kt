/*
 * The KYC screen's state: whether the first (Aadhaar) and second (PAN) verification steps are done.
 */
package kyc

data class KycUiState(
    val isFirstStepCompleted: Boolean,
    val isSecondStepCompleted: Boolean,
    // Read by the KYC texts (DeferredAction kind 0); nothing in the tree reports a submitted or
    // pending verification yet.
    val isSubmitted: Boolean = false,
    val isPending: Boolean = false,
)
