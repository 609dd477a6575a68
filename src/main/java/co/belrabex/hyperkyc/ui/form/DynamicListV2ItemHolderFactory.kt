/*
 * Builds a view holder for DynamicListV2 from an inflated item view. It binds the view and creates
 * the item generator component in the binding's root. It then renders that component, and creates,
 * renders and attaches its sub-components. The result is wrapped in an ItemVH. Every call logs
 * through HyperLogger, and outside release builds it can also write to the Android log.
 */
package co.belrabex.hyperkyc.ui.form

import android.app.Application
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import co.belrabex.hyperkyc.databinding.HkRvItemFormListBinding
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.Margin
import co.belrabex.hyperkyc.utils.extensions.getDp
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger

internal class DynamicListV2ItemHolderFactory(
    private val v: FormFragment.DynamicListV2,
    private val fragment: FormFragment
) : Function2<View, Int, FormFragment.DynamicListV2.ItemVH> {
    override fun invoke(p1: View, p2: Int): FormFragment.DynamicListV2.ItemVH {
        HyperLogger.getInstance().log(
            HyperLogger.Level.DEBUG,
            "${logTag()} - loadData: vhBuilder called "
        )
        if (!isRelease()) {
            // The initial application's package name is read by reflection. Any failure falls back
            // to an empty string instead of throwing.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                Log.println(Log.DEBUG, logTag(), "loadData: vhBuilder called ")
            }
        }
        // p1 is bound as the item layout's root. The view type p2 is ignored.
        val binding = HkRvItemFormListBinding.bind(p1)
        binding.root.let { root ->
            fragment.createComponent(
                parent = root,
                component = v.component.itemsGenerator!!
            ).also {
                compView ->
                compView.render(
                    margin = Margin(
                        bottom = getDp(12)
                    )
                )
                (compView.view as LinearLayout).let {
                        layout ->
                    v.component.itemsGenerator!!.subComponents!!.let {
                        fragment.createComponents(
                            parent = layout,
                            components = it
                        )
                    }.also {
                            list ->
                        fragment.renderAll(
                            componentViews = list,
                            margin = Margin(bottom = getDp(12))
                        )
                        compView.setChildCompViews(
                            componentViews = list
                        )
                    }
                }
            }
        }
        // ItemVH is an inner class of the DynamicListV2 instance, so it is built through v.
        return v.ItemVH(
            binding = binding
        )
    }

    // Simple name of the calling class, with anonymous class suffixes removed
    private fun logTag(): String {
        // The top frame belongs to logTag itself, so the tag is this factory's simple class name.
        // The fallbacks are used only when the stack trace is empty.
        val tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: FormFragment.DynamicListV2::class.java.canonicalName
            ?: "N/A"
        // Every match of ANON_CLASS_PATTERN is removed. Without a match, the tag is returned
        // unchanged.
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        return if (matcher.find()) matcher.replaceAll("") else tag
    }
}
