/*
 * The battle road's view-model method references (R8's Ac.j_2): id 8 is SolmeNoViewModel.onEvent,
 * whose events (app.evromex.TrackEvent) go to analytics, id 9 its onUserEvents. The same references
 * of every screen, with the same constructor and ids, are app.callbacks.EventDispatcherRef; that
 * file still waits on many view models' events, so the battle road's two stand here on their own.
 */
package Ac

import app.base.UserEvents
import app.evromex.SolmeNoViewModel
import app.evromex.TrackEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class j_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    private val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val viewModel = receiver as SolmeNoViewModel
        when (id) {
            8 -> {
                val event = p as TrackEvent
                viewModel.analytics.track(event.eventName, event.props)
            }
            else -> viewModel.onUserEvents(p as UserEvents)
        }
        return Unit
    }
}
