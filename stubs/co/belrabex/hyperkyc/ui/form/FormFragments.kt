/*
 * Stand-ins for the KYC SDK's form screens, missing from the bundled copy. The vendor's KYC flows
 * need its servers, which are not reachable from this host; these only take the results the
 * decompiled callbacks hand them (picked files, an activity outcome, an upload result).
 */
package co.belrabex.hyperkyc.ui.form

import activityresult.ActivityOutcome
import android.app.DatePickerDialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

open class FormFragment : Fragment() {
    var pickedFiles: List<Any?> = emptyList()
        private set

    object FileUpload {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(result: Any?, onDone: Any?) {
            (onDone as? (Any?) -> Unit)?.invoke(result)
        }

        // A picked file's row; its remove button drops that file from the fragment's list.
        class PickedFileVH(view: View) : RecyclerView.ViewHolder(view) {
            companion object {
                @JvmStatic
                fun onRemoveClick(upload: FileUpload, holder: PickedFileVH, fragment: FormFragment, view: View?) {
                    val position = holder.adapterPosition
                    fragment.pickedFiles = fragment.pickedFiles.filterIndexed { i, _ -> i != position }
                }
            }
        }
    }

    // A date field: tapping it opens a date picker that writes the picked day into the field.
    class Date(val format: String = "dd-MM-yyyy") {
        companion object {
            @JvmStatic
            fun onDateFieldClick(field: TextInputEditText, fragment: FormFragment, date: Date, view: View?) {
                val today = Calendar.getInstance()
                DatePickerDialog(field.context, { _, year, month, day ->
                    val picked = Calendar.getInstance().apply { set(year, month, day) }
                    field.setText(java.text.SimpleDateFormat(date.format, java.util.Locale.US).format(picked.time))
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
            }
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
