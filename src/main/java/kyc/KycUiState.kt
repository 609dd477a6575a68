/*
 * The KYC screen's state: whether the first (Aadhaar) and second (PAN) verification steps are done.
 */
package kyc

data class KycUiState(val isFirstStepCompleted: Boolean, val isSecondStepCompleted: Boolean)
