/*
 * Click actions of the address screen (R8 merged them into one class; kind picks the action).
 * Kind 6 is the summary's edit button: it leaves the summary for the editable form, by setting the
 * shared address-visibility state (expandedState's element) to false.
 */
package callbacks

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class EditAddressAction(
    private val onEvent: Function1<Any?, Unit>,
    private val state: Any?,
    private val expandedState: Ref.ObjectRef<MutableState<Boolean>>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> expandedState.element.value = false
            else -> throw IllegalStateException("EditAddressAction has no kind $kind")
        }
    }
}
