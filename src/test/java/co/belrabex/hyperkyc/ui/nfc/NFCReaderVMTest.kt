/*
 * Walks NFCReaderVM through its UI steps without hardware. loadUIStates prepares the steps, each
 * updateFlow moves one step on, and currentStep and getCurrentUIModel report where the flow is.
 * Losing the card sends it back to the tap step marked Failure, and turning NFC off shows
 * TurnOnNFC as Disabled. retryFlow marks the shown step Processing again.
 */
package co.belrabex.hyperkyc.ui.nfc

import co.belrabex.hyperkyc.ui.nfc.NFCUIFlowModel.NFCUIState
import co.belrabex.hyperkyc.ui.nfc.NFCUIFlowModel.NFCUIStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The NFC reading screen's steps: they advance in order, a lost card fails the tap step, and retry starts it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NFCReaderVMTest {
    @Test
    fun stepsAdvanceAndALostCardRetriesTheTap() {
        val vm = NFCReaderVM()
        vm.loadUIStates()
        vm.updateFlow()
        vm.updateFlow()
        // Two updateFlow calls after loading reach the tap step, which currentStep reports by its
        // string name.
        assertEquals("tapChipCard", vm.currentStep())
        vm.updateFlow()
        assertEquals(NFCUIState.ConnectChip, vm.getCurrentUIModel().value?.uiState)

        vm.onCardDisconnected()
        // Losing the card while on ConnectChip falls back to TapChipCard, rather than failing
        // ConnectChip itself.
        assertEquals(NFCUIFlowModel(NFCUIState.TapChipCard, 2, NFCUIStatus.Failure), vm.getCurrentUIModel().value)
        vm.retryFlow()
        assertEquals(NFCUIFlowModel(NFCUIState.TapChipCard, 2, NFCUIStatus.Processing), vm.getCurrentUIModel().value)
    }

    @Test
    fun nfcTurnedOffRetriesFromTurningItOn() {
        val vm = NFCReaderVM()
        vm.loadUIStates()
        vm.updateFlow()
        vm.nfcTurnedOff()
        assertEquals(NFCUIFlowModel(NFCUIState.TurnOnNFC, 1, NFCUIStatus.Disabled), vm.getCurrentUIModel().value)
        vm.retryFlow()
        assertEquals(NFCUIStatus.Processing, vm.getCurrentUIModel().value?.status)
        assertEquals(NFCUIState.TurnOnNFC, vm.getCurrentUIModel().value?.uiState)
    }
}
