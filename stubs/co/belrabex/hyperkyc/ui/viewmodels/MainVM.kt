/*
 * Stand-in for the KYC vendor SDK's workflow view model (MainVM), missing from the bundled copy. It
 * runs a verification as far as it can run on this host: it sets the analytics context, logs the
 * workflow's start and fetches the workflow through the bundled prefetchWorkflowConfig. The
 * vendor's servers, camera and NFC are not rebuilt, so the fetch fails (or, had a workflow come,
 * its first capture module could not run) and the flow stops with an error the screen shows; the
 * user then retries, or cancels and the SDK ends with its "error" result. A video statement's log
 * is kept by module id. A user who closes the
 * screen ends it as "user_cancelled". It never ends with a verdict.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import co.belrabex.hyperkyc.core.hv.AnalyticsLogger
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.data.network.prefetchWorkflowConfig
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hypersnapsdk.objects.HVError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

class MainVM(application: Application, val hyperKycConfig: HyperKycConfig) : AndroidViewModel(application) {
    val journeyId: String = UUID.randomUUID().toString()
    var currentModuleId: String = ""
        private set
    val lowMemoryStateHandler = LowMemoryStateHandler(application)
    /** The country picked in the workflow's country picker, if any. */
    var selectedCountry: KycCountry? = null
    /** The video statement modules' results, by module id. */
    val videoStatementData = mutableMapOf<String, HyperKycData.VideoStatementData>()

    private val _errorState = MutableStateFlow<HVError?>(null)
    /** The error the screen shows, null while the workflow runs. */
    val errorState: StateFlow<HVError?> = _errorState

    private val _finishWithResultState = MutableStateFlow<HyperKycResult?>(null)
    /** The result the SDK ends with, once there is one. */
    val finishWithResultState: StateFlow<HyperKycResult?> = _finishWithResultState

    suspend fun startWorkflow() {
        _errorState.value = null
        AnalyticsLogger.setCommonProperties(mapOf(AnalyticsLogger.Keys.APP_ID to (hyperKycConfig.appId ?: "")))
        AnalyticsLogger.logStartWorkflowEvent(
            mutableMapOf(
                AnalyticsLogger.Keys.WORKFLOW_ID to hyperKycConfig.workflowId,
                AnalyticsLogger.Keys.TRANSACTION_ID to hyperKycConfig.transactionId,
                AnalyticsLogger.Keys.JOURNEY_ID to journeyId,
            )
        )
        val workflow = viewModelScope.prefetchWorkflowConfig(
            hyperKycConfig.appId ?: "", hyperKycConfig.workflowId, getApplication<Application>().cacheDir
        )
        if (workflow == null) {
            _errorState.value = HVError(NETWORK_ERROR, "The verification could not be loaded: the KYC server is not reachable.")
            return
        }
        // Every module of a workflow captures a face or a document, reads a chip or opens the
        // vendor's pages, none of which this host can do.
        val module = workflow.modules.firstOrNull()
        currentModuleId = module?.id ?: ""
        _errorState.value = HVError(MODULE_ERROR, "The verification step ${module?.type ?: "(none)"} cannot run on this device.")
    }

    /** The headers every call to the vendor's servers for a module carries. */
    fun getDefaultHeaders(moduleId: String): Map<String, String> =
        mapOf("workflowId" to hyperKycConfig.workflowId, "moduleId" to moduleId)

    /** The language of the statements: the device's, as no workflow sets another here. */
    fun getLanguageToBeUsed(config: HyperKycConfig): String = java.util.Locale.getDefault().language

    fun updateVideoStatementData(uiState: WorkflowUIState.VideoStatement, data: HyperKycData.VideoStatementData) {
        videoStatementData[uiState.module.id] = data
    }

    /** Stops the workflow at the current module with an error the screen shows. */
    fun stopWithError(errorCode: Int, errorMessage: String) {
        _errorState.value = HVError(errorCode, errorMessage)
    }

    /** Ends the SDK with its error result. */
    fun finishWithError(errorCode: Int?, errorMessage: String?) =
        finish(HyperKycResult(HyperKycResult.STATUS_ERROR, hyperKycConfig.transactionId, errorCode, errorMessage))

    /** Ends the SDK as cancelled by the user. */
    fun cancelByUser() = finish(HyperKycResult(HyperKycResult.STATUS_USER_CANCELLED, hyperKycConfig.transactionId))

    private fun finish(result: HyperKycResult) {
        AnalyticsLogger.logEndWorkflowEvent(mutableMapOf(AnalyticsLogger.Keys.STATUS to (result.status ?: "")))
        AnalyticsLogger.logUserSessionEndEvent(result.status)
        _finishWithResultState.value = result
    }

    class Factory(private val application: Application, private val config: HyperKycConfig) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MainVM(application, config) as T
    }

    companion object {
        const val NETWORK_ERROR = 2
        const val MODULE_ERROR = 6
    }
}
