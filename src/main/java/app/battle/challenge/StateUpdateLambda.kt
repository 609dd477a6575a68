/*
 * Runs as a coroutine body that applies a single update once started. It copies the given
 * spotlight dialog data through copyWithDefaults, wraps the copy in UpdateSpotLightDialogData and
 * hands it to onUpdate. create builds a fresh instance with the same captured state and callback,
 * and invoke runs that instance's invokeSuspend at once. Nothing in the body suspends, so the work
 * finishes within that call.
 */
package app.battle.challenge

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.eltavan.SpotLightDialogData
import app.eltavan.UpdateSpotLightDialogData

internal class StateUpdateLambda(@JvmField val state: SpotLightDialogData?, @JvmField val onUpdate: Function1<UpdateSpotLightDialogData, Unit>, transport: Continuation<*>?) : SuspendLambda(2, transport as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    override fun create(p1: Any?, transport: Continuation<*>): Continuation<Unit> {
        return StateUpdateLambda(this.state, this.onUpdate, transport)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before any update is sent.
        result.getOrThrow()
        val state = this.state
        // With null state no update is sent, and the coroutine still completes with Unit.
        if (state != null) {
            val update = UpdateSpotLightDialogData(state.copy(requestSent = false))
            this.onUpdate.invoke(update)
        }

        return Unit
    }
}
