/*
 * Stand-in for the KYC vendor SDK's host activity (HKMainActivity), missing from the bundled copy.
 * It takes the HyperKycConfig the contract sent, runs the workflow through MainVM (the bundled
 * StartWorkflowLambda starts it), shows the loader, and shows an error with retry and cancel
 * buttons (the bundled HKMainActivityClickListener) when the workflow stops. It ends with the
 * HyperKycResult MainVM gives, which HyperKyc.Contract hands back to the host app. The click and
 * result handlers are static, as the bundled listeners call them.
 */
package co.belrabex.hyperkyc.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.belrabex.hyperkyc.HyperKyc
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.viewmodels.MainVM
import co.belrabex.hypersnapsdk.objects.HVError
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class HKMainActivity : BaseActivity() {
    internal lateinit var binding: HkActivityMainBinding
    internal lateinit var mainVM: MainVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HkActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("DEPRECATION")
        val config = intent.getSerializableExtra(HyperKyc.EXTRA_CONFIG) as? HyperKycConfig
        if (config == null) {
            finishWithResult(HyperKycResult(HyperKycResult.STATUS_ERROR, null, MainVM.MODULE_ERROR, "No HyperKycConfig was given"))
            return
        }
        mainVM = ViewModelProvider(this, MainVM.Factory(application, config))[MainVM::class.java]
        mainVM.lowMemoryStateHandler.isActivityRecreated = savedInstanceState != null
        binding.ivClose.setOnClickListener(DispatchClickListener(this, 1))
        StartWorkflowLambda(this)()
    }

    internal fun observeUiState() {
        lifecycleScope.launch { mainVM.errorState.collect { showError(it) } }
    }

    internal fun observeFinishWithResultState() {
        lifecycleScope.launch { mainVM.finishWithResultState.filterNotNull().collect { finishWithResult(it) } }
    }

    internal suspend fun startFlow() {
        storeUiConfigStep()
        mainVM.startWorkflow()
    }

    /** The screen texts and colours come with the vendor's remote config; the defaults stay. */
    internal suspend fun storeUIConfig() {
    }

    internal fun customiseRetryButton() {
        binding.btnRetry.text = "Retry"
    }

    private fun showError(error: HVError?) {
        binding.lavLoader.visibility = if (error == null) View.VISIBLE else View.GONE
        binding.errorGroup.visibility = if (error == null) View.GONE else View.VISIBLE
        error ?: return
        binding.tvErrorMessage.text = error.errorMessage
        customiseRetryButtonStep()
        binding.btnRetry.setOnClickListener(HKMainActivityClickListener(this, error.errorCode, error.errorMessage, 0))
        binding.btnCancel.setOnClickListener(HKMainActivityClickListener(this, error.errorCode, error.errorMessage, 1))
    }

    private fun finishWithResult(result: HyperKycResult) {
        setResult(Activity.RESULT_OK, Intent().putExtra(HyperKyc.EXTRA_RESULT, result))
        finish()
    }

    companion object {
        @JvmStatic
        fun onErrorRetryClick(activity: HKMainActivity, code: Int?, message: String?, view: View?) {
            activity.lifecycleScope.launch { activity.startFlow() }
        }

        @JvmStatic
        fun onErrorCancelClick(activity: HKMainActivity, code: Int?, message: String?, view: View?) {
            activity.mainVM.finishWithError(code, message)
        }

        @JvmStatic
        fun onCloseClick(activity: HKMainActivity, view: View?) {
            activity.mainVM.cancelByUser()
        }

        /** The leave-verification confirmation: its confirm button runs [onConfirm]. */
        @JvmStatic
        fun onBackConfirmClick(binding: HkActivityMainBinding, activity: HKMainActivity, onConfirm: Function0<*>, view: View?) {
            onConfirm.invoke()
        }

        /** A screen the workflow opened came back; one that was not completed cancels the flow. */
        @JvmStatic
        fun onActivityResultReceived(activity: HKMainActivity, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) activity.mainVM.cancelByUser()
        }
    }
}

/** A face capture that failed ends the SDK with its error. */
internal fun failWithError(activity: HKMainActivity, faceData: HyperKycData.FaceData?) {
    activity.mainVM.finishWithError(MainVM.MODULE_ERROR, "Face capture failed${faceData?.responseJson?.let { ": $it" } ?: ""}")
}

internal object StartDocFlow2 {
    /** A document capture that failed ends the SDK with its error. */
    fun failWithError(activity: HKMainActivity, docData: HyperKycData.DocData, multipleOCR: Boolean) {
        activity.mainVM.finishWithError(MainVM.MODULE_ERROR, "Document capture ${docData.tag} failed${if (multipleOCR) " (multiple OCR)" else ""}")
    }
}
