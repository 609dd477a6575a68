/*
 * Stand-ins for the KYC SDK's form screens, missing from the bundled copy. The vendor's KYC flows
 * need its servers, which are not reachable from this host; these only take the results the
 * decompiled callbacks hand them (picked files, an activity outcome, an upload result).
 */
package co.belrabex.hyperkyc.ui.form

import activityresult.ActivityOutcome
import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import co.belrabex.hyperkyc.data.models.WorkflowModule.Properties.Section.Component
import co.belrabex.hyperkyc.databinding.HkRvItemFormListBinding
import co.belrabex.hyperkyc.ui.custom.DynamicListGridLayout
import co.belrabex.hyperkyc.utils.extensions.Margin
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

open class FormFragment : Fragment() {
    // Every field view the form has made, rows of dynamic lists included.
    val compViews = mutableListOf<CompView<out View, out Any>>()

    // A field's view; a plain field shows its value as text.
    open class CompView<V : View, T : Any>(val component: Component, val view: V) {
        var value: Any? = null
        var childCompViews: List<CompView<out View, out Any>> = emptyList()
            private set

        fun setChildCompViews(componentViews: List<CompView<out View, out Any>>) {
            childCompViews = componentViews
        }

        internal fun render(margin: Margin) {
            view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { setMargins(margin.left, margin.top, margin.right, margin.bottom) }
        }

        fun updateComponent(reloadProperties: Component.Handler.ReloadProperties) {
            reloadProperties.value?.let { shown ->
                value = shown
                (view as? TextView)?.text = shown
            }
        }
    }

    class Container(component: Component, view: LinearLayout) : CompView<LinearLayout, Any>(component, view)

    // A list shown in a RecyclerView; each row's fields sit in an item layout.
    class DynamicListV2(component: Component, view: RecyclerView) : CompView<RecyclerView, Any>(component, view) {
        inner class ItemVH(val binding: HkRvItemFormListBinding) : RecyclerView.ViewHolder(binding.root)
    }

    // A list whose rows are made from the items generator, one per data item; tapping a row picks its item.
    class DynamicList(component: Component, view: View) : CompView<View, Any>(component, view) {
        val localCompList = mutableListOf<CompView<out View, out Any>>()
        var dataList: List<Any> = emptyList()

        fun reloadComp(compView: CompView<out View, out Any>, data: Any) {
            compView.value = data
            (compView.view as? TextView)?.text = data.toString()
        }

        fun setItemGeneratorClickHandler(compView: CompView<out View, out Any>, dataModel: Any) {
            compView.view.setOnClickListener { updateComponentValue(dataModel) }
        }

        fun updateComponentValue(dataModel: Any) {
            value = dataModel
        }
    }

    fun createComponent(parent: ViewGroup, component: Component): CompView<out View, out Any> {
        val context = parent.context
        val compView = when {
            component.itemsGenerator != null -> DynamicList(component, DynamicListGridLayout(context))
            component.subComponents != null -> Container(component, LinearLayout(context).apply { orientation = LinearLayout.VERTICAL })
            else -> CompView(component, TextView(context))
        }
        parent.addView(compView.view)
        return compView
    }

    fun createComponents(parent: ViewGroup, components: List<Component>) = components.map { createComponent(parent, it) }

    internal fun renderAll(componentViews: List<CompView<out View, out Any>>, margin: Margin) {
        componentViews.forEach { it.render(margin) }
    }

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
