/*
 * Suspend block that passes a ReloadAllChildrenOnDefault built for the given dynamic list to
 * onDefault. It ignores the coroutine scope it is given.
 */
package co.belrabex.hyperkyc.ui.form

import kotlinx.coroutines.CoroutineScope
import co.belrabex.hyperkyc.utils.extensions.onDefault

internal class ReloadAllChildren(private val list: FormFragment.DynamicList) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        onDefault(
            block = ReloadAllChildrenOnDefault(
                list = list
            )
        )
    }
}
