/*
 * Stand-in for activity-compose's predictive back handler internals under R8's names (g): m is the
 * back callback (a back press runs the handler's onBack, in the composition's scope, with the
 * progress of a back gesture; a press has none, so the flow is empty), k_2 the effect that keeps
 * the callback's enabled flag current, and g_2.a reads LocalOnBackPressedDispatcherOwner.
 */
package g

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class m(enabled: Boolean, private val scope: CoroutineScope, private val currentOnBack: State<*>) :
    OnBackPressedCallback(enabled) {
    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        val onBack = currentOnBack.value as (suspend (Flow<Any>) -> Unit)? ?: return
        scope.launch { onBack(emptyFlow()) }
    }
}

class k_2(private val callback: m, private val enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        callback.isEnabled = enabled
        return Unit
    }
}

object g_2 {
    @JvmStatic
    fun a(composer: y0.m?): OnBackPressedDispatcherOwner? = LocalOnBackPressedDispatcherOwner.current
}
