/*
 * Drives a stepped NFC reading screen. loadUIStates builds three ordered steps, all disabled, and
 * the other methods move them between Processing, Failure and Disabled. Each change is published
 * through one StateFlow holding the latest step model, which a UI can collect. updateFlow walks
 * the list by a shared index, while updateStatus moves that index to whichever step it changes, so
 * the two together decide which step updateFlow publishes next. loadUIStates must run before
 * updateFlow or updateStatus can find a step.
 */
package co.belrabex.hyperkyc.ui.nfc

import android.app.Application
import android.util.Log
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class NFCReaderVM() {

    /**
     * Ordered steps filled by loadUIStates; each call to it appends three more entries.
     */
    private val nfcUIFlowModelList : MutableList<NFCUIFlowModel> = mutableListOf()
    /**
     * Latest published step; null until a step is first published, and while null retryFlow and
     * onCardDisconnected return without doing anything.
     */
    private val currentUIModel = MutableStateFlow<NFCUIFlowModel?>(null)
    /**
     * List position of the step updateFlow publishes next; updateStatus resets it to the index of
     * the step it changes.
     */
    private var currentFlowIndex :Int = 0

    fun getCurrentUIModel(): StateFlow<NFCUIFlowModel?> = currentUIModel

    /**
     * Returns the live list, so callers see the same entries this class reads.
     */
    fun getUIStates() : MutableList<NFCUIFlowModel>{
        return nfcUIFlowModelList
    }

    fun loadUIStates(){
        logDebug("loadUIStates() called")
        // This order fixes counters TurnOnNFC 1, TapChipCard 2, ConnectChip 3, and list indices 0,
        // 1, 2 used by currentFlowIndex.
        listOf(
            NFCUIFlowModel.NFCUIState.TurnOnNFC,
            NFCUIFlowModel.NFCUIState.TapChipCard,
            NFCUIFlowModel.NFCUIState.ConnectChip
        ).forEachIndexed { index, nfcUIState ->
            nfcUIFlowModelList.add(NFCUIFlowModel().apply {
                this.uiState = nfcUIState
                this.counter = index + 1
                status = NFCUIFlowModel.NFCUIStatus.Disabled
            })
        }
    }

    fun onCardDisconnected() {
        logDebug("onCardDisconnected() called")
        val currentState = currentUIModel.value
        if (currentState == null || currentState.uiState == null) return
        // Steps other than TapChipCard are emitted as Disabled, then TapChipCard as Failure, so
        // the value left for collectors is the failed tap step.
        disableOtherStates(NFCUIFlowModel.NFCUIState.TapChipCard)
        updateStatus(
            NFCUIFlowModel.NFCUIState.TapChipCard,
            NFCUIFlowModel.NFCUIStatus.Failure
        )
    }

    fun nfcTurnedOff() {
        logDebug("nfcTurnedOff() called")
        // Each disabled copy is assigned in turn; a StateFlow keeps only its latest value, and the
        // following updateStatus leaves it as TurnOnNFC Disabled.
        nfcUIFlowModelList.filter { it.uiState != NFCUIFlowModel.NFCUIState.TurnOnNFC }.forEach {
            currentUIModel.value = it.copy(status = NFCUIFlowModel.NFCUIStatus.Disabled)
        }
        updateStatus(NFCUIFlowModel.NFCUIState.TurnOnNFC, NFCUIFlowModel.NFCUIStatus.Disabled)
    }

    fun retryFlow(){
        val nfcOnOffState = currentUIModel.value
        if (nfcOnOffState==null || nfcOnOffState.uiState==null) return
        // Retry restarts at TurnOnNFC only when that was the last published step; any other step,
        // ConnectChip included, restarts from TapChipCard.
        if(nfcOnOffState.uiState ==  NFCUIFlowModel.NFCUIState.TurnOnNFC) {
            disableOtherStates(NFCUIFlowModel.NFCUIState.TurnOnNFC)
            updateStatus(
                NFCUIFlowModel.NFCUIState.TurnOnNFC,
                NFCUIFlowModel.NFCUIStatus.Processing
            )
        }else{
            disableOtherStates(NFCUIFlowModel.NFCUIState.TapChipCard)
            updateStatus(
                NFCUIFlowModel.NFCUIState.TapChipCard,
                NFCUIFlowModel.NFCUIStatus.Processing
            )
        }
    }

    private fun disableOtherStates(currentActionState: NFCUIFlowModel.NFCUIState) {
        nfcUIFlowModelList.filter { it.uiState != currentActionState }.forEach {
            currentUIModel.value = it.copy(status = NFCUIFlowModel.NFCUIStatus.Disabled)
        }
    }

    fun updateFlow(){
        logDebug("updateFlow() called ")
        // Throws if loadUIStates has not run or the index is past the last step; status is set on
        // the list entry itself before it is published.
        val curentStep = nfcUIFlowModelList[currentFlowIndex]
        curentStep.status = NFCUIFlowModel.NFCUIStatus.Processing
        currentUIModel.value = curentStep
        // Example: starting from 0, three calls publish TurnOnNFC, TapChipCard, then ConnectChip,
        // leaving the index at 3.
        currentFlowIndex++
    }

    fun updateStatus(nfcUIState: NFCUIFlowModel.NFCUIState,status: NFCUIFlowModel.NFCUIStatus?) {
        logDebug("updateStatus() called with nfcUIState [${nfcUIState.textConfigKey}], status [${status?.name}] ")
        // If no entry has this uiState, neither the index nor the published value changes.
        nfcUIFlowModelList.find { it.uiState == nfcUIState }?.let {
            val updatedState = it.copy(status = status)
            // Example: updating TapChipCard sets the index to 1, so a following updateFlow
            // publishes TapChipCard again as Processing.
            currentFlowIndex = nfcUIFlowModelList.indexOf(it)
            currentUIModel.value = updatedState
        }
    }

    fun currentStep(): String {
        // Empty string when nothing has been published yet or the model has no uiState.
        return currentUIModel.value?.uiState?.nfcStepId ?: ""
    }

    // Logs to HyperLogger and, for non-release debug builds of co.belrabex apps, to logcat
    private fun logDebug(message: String) {
        // The first stack frame is this method's own, so the tag is the simple name of its class;
        // any part matching ANON_CLASS_PATTERN is then removed.
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: NFCReaderVM::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "$tag - $message ")
        if (!isRelease()) {
            // Reads the host application's package name by reflection; any failure gives an empty
            // string, which fails the contains check and skips logcat.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrElse { "" }
            if (isDebug() && packageName.contains("co.belrabex")) {
                Log.println(Log.DEBUG, tag, "$message ")
            }
        }
    }
}
