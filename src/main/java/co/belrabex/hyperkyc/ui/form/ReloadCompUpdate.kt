/*
 * Suspend block that applies one set of reload properties to one component view through
 * updateComponent. The coroutine scope it receives is never used.
 */
package co.belrabex.hyperkyc.ui.form

import android.view.View
import co.belrabex.hyperkyc.data.models.WorkflowModule
import kotlinx.coroutines.CoroutineScope

internal class ReloadCompUpdate(
    private val compView: FormFragment.CompView<out View, out Any>,
    private val reloadProps: WorkflowModule.Properties.Section.Component.Handler.ReloadProperties,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        compView.updateComponent(
            reloadProperties = reloadProps
        );
    }
}
