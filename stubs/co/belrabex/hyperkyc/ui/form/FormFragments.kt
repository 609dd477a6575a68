/*
 * Stand-ins for the KYC SDK's form screens, missing from the bundled copy. The vendor's KYC flows
 * need its servers, which are not reachable from this host; these only take the results the
 * decompiled callbacks hand them (picked files, an activity outcome, an upload result).
 */
package co.belrabex.hyperkyc.ui.form

import activityresult.ActivityOutcome
import androidx.fragment.app.Fragment

open class FormFragment : Fragment() {
    var pickedFiles: List<Any?> = emptyList()
        private set

    object FileUpload {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(result: Any?, onDone: Any?) {
            (onDone as? (Any?) -> Unit)?.invoke(result)
        }
    }

    companion object {
        @JvmStatic
        fun k(fragment: FormFragment?, files: List<Any?>?) {
            fragment?.pickedFiles = files.orEmpty()
        }
    }
}

open class FormFragmentV2 : Fragment() {
    var lastOutcome: ActivityOutcome? = null
        private set

    companion object {
        @JvmStatic
        fun j(fragment: FormFragmentV2?, outcome: ActivityOutcome?) {
            fragment?.lastOutcome = outcome
        }
    }
}
