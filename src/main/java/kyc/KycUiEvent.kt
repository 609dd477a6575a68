/*
 * What the KYC screen tells its view model: refresh the verification flags (sent on every resume)
 * and a tap on one of the three verification steps.
 */
package kyc

sealed interface KycUiEvent {
    data object Refresh : KycUiEvent
    data object OnStepOneClick : KycUiEvent
    data object OnStepTwoClick : KycUiEvent
    data object OnStepThreeClick : KycUiEvent
}
