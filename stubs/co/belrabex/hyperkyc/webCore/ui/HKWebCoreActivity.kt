/*
 * Stand-ins for the KYC vendor SDK's web core screens, missing from the bundled copy. In the
 * vendor's design a web page (the web core script) runs the workflow and calls native modules
 * (captures, NFC, embedded pages), which reply through sendNativeModuleData. The script ships from
 * the vendor (app assets web_core/), and the captures need the vendor's capture SDK and a camera;
 * on this host the page is not there, so the activity ends with the SDK's error result through the
 * bundled FinishWithResultLogger, and a module that is started anyway replies with an error.
 */
package co.belrabex.hyperkyc.webCore.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.belrabex.hyperkyc.HyperKyc
import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.ui.BaseActivity
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.ui.viewmodels.MainVM
import co.belrabex.hyperkyc.utils.extensions.loadHtmlFromAssets
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hyperkyc.webCore.models.NFCNativeResponse
import co.belrabex.hyperkyc.webCore.models.WebCoreNativeResponse
import co.belrabex.hyperkyc.webCore.models.WebViewNativeResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class WebCoreVM(application: Application) : AndroidViewModel(application) {
    val lowMemoryStateHandler = LowMemoryStateHandler(application)
    var hyperKycConfig: HyperKycConfig? = null

    /** The call that starts the web core script with this verification's ids. */
    suspend fun initWebSDKJS(): String {
        val config = hyperKycConfig ?: error("No HyperKycConfig")
        val args = JSONObject()
            .put("appId", config.appId).put("workflowId", config.workflowId).put("transactionId", config.transactionId)
        return "HyperKYCModule.init($args)"
    }
}

class HKWebCoreActivity : BaseActivity() {
    internal lateinit var webCoreVM: WebCoreVM
    internal lateinit var hyperKycConfig: HyperKycConfig
    internal var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val config = intent.getSerializableExtra(HyperKyc.EXTRA_CONFIG) as? HyperKycConfig
        if (config == null) {
            finish(HyperKycResult.STATUS_ERROR, MainVM.MODULE_ERROR, "No HyperKycConfig was given", emptyMap(), null)
            return
        }
        hyperKycConfig = config
        webCoreVM = ViewModelProvider(this, factory)[WebCoreVM::class.java]
        webCoreVM.hyperKycConfig = config
        webCoreVM.lowMemoryStateHandler.isActivityRecreated = savedInstanceState != null
        lifecycleScope.launch { startWebCore() }
    }

    private val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WebCoreVM(application) as T
    }

    private suspend fun startWebCore() {
        val page = runCatching { assets.loadHtmlFromAssets(HSRemoteConfig()) }.getOrElse {
            FinishWithResultLogger(
                HyperKycResult.STATUS_ERROR, this, MainVM.NETWORK_ERROR,
                "The verification page is not available: ${it.message}", emptyMap(),
            ).run()
            return
        }
        val view = WebView(this)
        view.settings.javaScriptEnabled = true
        setContentView(view)
        webView = view
        view.loadDataWithBaseURL("https://android_asset/web_core", page, "text/html", "UTF-8", null)
        view.evaluateJavascript(InitWebSdkJsLoader(this).run(), null)
    }

    /** Hands a native module's reply to the web core page. */
    fun sendNativeModuleData(response: WebCoreNativeResponse) {
        val json = JSONObject()
            .put("response", response.response).put("errorMessage", response.errorMessage)
            .put("errorCode", response.errorCode).put("isBackPressed", response.isBackPressed)
        webView?.evaluateJavascript("HyperKYCModule.onNativeModuleResponse($json)", null)
    }

    fun finish(status: String, errorCode: Int?, errorMessage: String?, results: Map<String?, String?>, transactionId: String?) {
        val result = HyperKycResult(status, transactionId, errorCode, errorMessage, HashMap(results))
        setResult(Activity.RESULT_OK, Intent().putExtra(HyperKyc.EXTRA_RESULT, result))
        finish()
    }

    /** The error code and message a failed browser step reports to the page. */
    fun extractBrowserErrorDetails(error: Throwable): Pair<Int, String>? =
        if (error is HSBridgeException) error.hvError.errorCode to (error.hvError.errorMessage ?: "")
        else MainVM.MODULE_ERROR to (error.message ?: error.javaClass.name)

    /** Waits a little for the capture SDK, which never starts on this host. */
    suspend fun waitForHyperSnapSDKInit() {
        withTimeoutOrNull(CAPTURE_SDK_WAIT_MS) { waitForHyperSnapSdkInit(100) }
    }

    private fun captureUnavailable(step: String) = sendNativeModuleData(
        WebViewNativeResponse(errorMessage = "$step needs the camera, which this device does not have.", errorCode = MainVM.MODULE_ERROR)
    )

    fun startFaceFlow(state: WorkflowUIState.FaceCapture) = captureUnavailable("Face capture ${state.module.id}")

    fun startDocFlow(state: WorkflowUIState.DocCapture) = captureUnavailable("Document capture ${state.module.id}")

    fun startBarcodeFlow(state: WorkflowUIState.BarcodeCapture) = captureUnavailable("Barcode capture ${state.module.id}")

    fun startNFCFlow(state: WorkflowUIState.NFCReader) = sendNativeModuleData(
        NFCNativeResponse(errorMessage = "Reading ${state.module.id} needs NFC, which this device does not have.", errorCode = MainVM.MODULE_ERROR)
    )

    suspend fun startWebViewModule(state: WorkflowUIState.WebView) = sendNativeModuleData(
        WebViewNativeResponse(errorMessage = "The page of ${state.module.id} is served by the KYC server, which is not reachable.", errorCode = MainVM.NETWORK_ERROR)
    )

    companion object {
        private const val CAPTURE_SDK_WAIT_MS = 2000L
    }
}

/** The screen that loads the vendor's configuration before a web core workflow. */
class HKConfigLoadingActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun onErrorButtonClick(activity: HKConfigLoadingActivity, code: Int?, message: String?, view: View?) {
            activity.setResult(Activity.RESULT_CANCELED, Intent().putExtra("errorCode", code).putExtra("errorMessage", message))
            activity.finish()
        }
    }
}
