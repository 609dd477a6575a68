/*
 * Stand-in for the KYC SDK's NFC step model, missing from the bundled copy: one step of the NFC
 * reading screen (turn NFC on, tap the chip card, connect to the chip), its place in the order
 * and its status. textConfigKey names the step's texts in the screen's text config; nfcStepId is
 * the step name reported as the current step.
 */
package co.belrabex.hyperkyc.ui.nfc

data class NFCUIFlowModel(
    var uiState: NFCUIState? = null,
    var counter: Int = 0,
    var status: NFCUIStatus? = null,
) {
    enum class NFCUIState(val textConfigKey: String, val nfcStepId: String) {
        TurnOnNFC("turnOnNFC", "turnOnNFC"),
        TapChipCard("tapChipCard", "tapChipCard"),
        ConnectChip("connectChip", "connectChip"),
    }

    enum class NFCUIStatus { Processing, Failure, Disabled }
}
