/*
 * Stand-in for the KYC SDK's picked-files review screen, missing from the bundled copy: its list
 * row shows a picked file's name.
 */
package co.belrabex.hyperkyc.ui.form

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.belrabex.hyperkyc.ui.form.models.PickedFile

open class FormFilesReviewFragment : Fragment() {
    class PickedFileReviewVH(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: PickedFile) {
            (itemView as? TextView)?.text = item.name ?: item.uri.toString()
        }
    }
}
