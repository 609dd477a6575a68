/*
 * Function references a screen hands on as event callbacks (R8 merged them into one class): the
 * arguments are those of a Kotlin function reference (arity, bound receiver, owner class, name,
 * JVM signature, flags), and kind picks the call. Kind 15 is the games tab's event handler,
 * GameScreenViewModel.handleEvent (named onEvent in the reference's metadata); kind 0 a view model's
 * onUserEvents (the settings route's user events); kind 1 the settings route's own events,
 * SettingsViewModel.onEvent.
 */
package Zd

import app.games.tournaments.GameScreenEvent
import app.games.tournaments.GameScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class b_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            15 -> (boundReceiver as GameScreenViewModel).handleEvent(p1 as GameScreenEvent)
            0 -> (boundReceiver as app.base.BaseViewModel).onUserEvents(p1 as app.base.UserEvents)
            1 -> (boundReceiver as settings.SettingsViewModel).onEvent(p1 as settings.ResendOtpEvent)
            else -> throw IllegalStateException("no function reference of kind $kind")
        }
    }
}
