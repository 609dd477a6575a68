/*
 * Stand-ins for the KYC vendor SDK's module screens, missing from the bundled copy, as far as the
 * bundled click and result listeners call them (their static handlers). The screens capture faces
 * and documents, record video statements and show the vendor's pages; the camera, the microphone
 * and the vendor's servers are not on this host, so a step that would capture stops the workflow
 * with an error (MainVM.stopWithError), and backing out cancels it as the user's choice.
 */
package co.belrabex.hyperkyc.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.MediaController
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.KycDocument
import co.belrabex.hyperkyc.databinding.HkFragmentCountryPickerBinding
import co.belrabex.hyperkyc.databinding.HkFragmentVideoStatementV2Binding
import co.belrabex.hyperkyc.databinding.HkFragmentWebviewBinding
import co.belrabex.hyperkyc.ui.viewmodels.MainVM
import co.belrabex.hyperkyc.webCore.models.WebCoreNativeResponse
import co.belrabex.hyperkyc.webCore.ui.HKWebCoreActivity

/** The workflow of the HKMainActivity hosting this screen. */
private val Fragment.mainVM: MainVM? get() = (activity as? HKMainActivity)?.mainVM

private fun Fragment.cancelByUser() {
    mainVM?.cancelByUser()
}

private fun Fragment.cannotRun(step: String) {
    mainVM?.stopWithError(MainVM.MODULE_ERROR, "$step needs the camera or the KYC server, which this device does not have.")
}

private fun Fragment.permissionDenied() {
    mainVM?.stopWithError(MainVM.MODULE_ERROR, "A permission the verification needs was denied.")
}

open class BaseFragment : Fragment() {
    companion object {
        /** Hands a module's reply to the web core page hosting it. */
        @JvmStatic
        fun onResponseButtonClick(fragment: BaseFragment, response: WebCoreNativeResponse, view: View?) {
            (fragment.activity as? HKWebCoreActivity)?.sendNativeModuleData(response)
        }
    }
}

class CountryPickerFragment : BaseFragment() {
    var selectedCountry: KycCountry? = null

    companion object {
        @JvmStatic
        fun onCountryClick(binding: HkFragmentCountryPickerBinding, fragment: CountryPickerFragment, view: View?) {
            fragment.cannotRun("The country list")
        }

        @JvmStatic
        fun onRegionClick(binding: HkFragmentCountryPickerBinding, fragment: CountryPickerFragment, view: View?) {
            fragment.cannotRun("The region list")
        }

        @JvmStatic
        fun onContinueClick(binding: HkFragmentCountryPickerBinding, fragment: CountryPickerFragment, view: View?) {
            if (fragment.selectedCountry == null) fragment.cannotRun("The country list")
        }
    }
}

class DocumentPickerFragment : BaseFragment() {
    class DocumentVH {
        companion object {
            @JvmStatic
            fun onDocumentClick(fragment: DocumentPickerFragment, document: KycDocument, view: View?) {
                fragment.cannotRun("Capturing ${document.name}")
            }
        }
    }

    companion object {
        @JvmStatic
        fun onBackClick(fragment: DocumentPickerFragment, view: View?) = fragment.cancelByUser()
    }
}

class SessionConsentFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun onAcceptClick(fragment: SessionConsentFragment, view: View?) = fragment.cannotRun("Session recording")

        @JvmStatic
        fun onDeclineClick(fragment: SessionConsentFragment, view: View?) = fragment.cancelByUser()

        @JvmStatic
        fun onPermissionResult(fragment: SessionConsentFragment, granted: Boolean?) {
            if (granted != true) fragment.permissionDenied()
        }
    }
}

class SessionReviewFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun onConfirmClick(fragment: SessionReviewFragment, view: View?) = fragment.cannotRun("Uploading the session")

        @JvmStatic
        fun onRetakeClick(fragment: SessionReviewFragment, view: View?) = fragment.cannotRun("Session recording")
    }
}

class VideoStatementFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun onRecordClick(fragment: VideoStatementFragment, view: View?) = fragment.cannotRun("The video statement")

        @JvmStatic
        fun onPermissionResult(fragment: VideoStatementFragment, granted: Boolean?) {
            if (granted != true) fragment.permissionDenied()
        }
    }
}

class VideoStatementInstructionFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun onStartClick(fragment: VideoStatementInstructionFragment, view: View?) = fragment.cannotRun("The video statement")

        @JvmStatic
        fun onBackClick(fragment: VideoStatementInstructionFragment, view: View?) = fragment.cancelByUser()
    }
}

class VideoStatementV2Fragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun onVideoClick(controller: MediaController, binding: HkFragmentVideoStatementV2Binding, fragment: VideoStatementV2Fragment, view: View?) {
            controller.show()
        }

        @JvmStatic
        fun onPermissionsResult(fragment: VideoStatementV2Fragment, results: Map<String, Boolean>) {
            if (results.values.any { !it }) fragment.permissionDenied()
        }

        @JvmStatic
        fun onLowStorage(fragment: VideoStatementV2Fragment) {
            fragment.mainVM?.stopWithError(MainVM.MODULE_ERROR, "There is not enough free storage to record the video statement.")
        }

        @JvmStatic
        fun onBackClick(fragment: VideoStatementV2Fragment, view: View?) = fragment.cancelByUser()
    }
}

/** The retry button of the video statement's failed-check panel. */
@Suppress("ClassName")
object `VideoStatementV2Fragment$observeUIState$2$1` {
    @JvmStatic
    fun onRetryClick(fragment: VideoStatementV2Fragment, view: View?) = fragment.cannotRun("The video statement")
}

/** The stop button shown while a video statement is recorded. */
@Suppress("ClassName")
object `VideoStatementV2Fragment$startTimer$2$onTick$1` {
    @JvmStatic
    fun onStopClick(binding: HkFragmentVideoStatementV2Binding, fragment: VideoStatementV2Fragment, view: View?) =
        fragment.cannotRun("The video statement")
}

class WebViewFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun onCloseClick(fragment: WebViewFragment, view: View?) = fragment.cancelByUser()

        @JvmStatic
        fun onRetryClick(fragment: WebViewFragment, binding: HkFragmentWebviewBinding, view: View?) =
            fragment.cannotRun("The vendor's page")

        @JvmStatic
        fun onDialogDismiss(onDismiss: Function0<*>, dialog: DialogInterface?) {
            onDismiss.invoke()
        }
    }
}

/** The screen shown while a workflow loads before its first module; it ends with what it started. */
class WorkflowLoadingActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun onCloseClick(activity: WorkflowLoadingActivity, view: View?) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }

        @JvmStatic
        fun onErrorButtonClick(activity: WorkflowLoadingActivity, code: Int?, message: String?, view: View?) {
            activity.setResult(Activity.RESULT_CANCELED, Intent().putExtra("errorCode", code).putExtra("errorMessage", message))
            activity.finish()
        }

        @JvmStatic
        fun onActivityResultReceived(activity: WorkflowLoadingActivity, result: ActivityResult) {
            activity.setResult(result.resultCode, result.data)
            activity.finish()
        }
    }
}
