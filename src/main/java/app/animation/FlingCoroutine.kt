/*
 * Runs a frame loop as a hand-built suspend lambda. Each pass schedules a kind-0 SheetDragLambda
 * for [owner] through the frame dispatcher taken from the coroutine context, and the loop ends
 * once the scope is no longer active. The factor is computed once at the start and kept across
 * suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import Y.D0_2
import Y.u0
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Frame loop: while the scope is active, each frame is handed to a SheetDragLambda for the owner.
class FlingCoroutine(
    @JvmField val owner: D0_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var velocity: Float = 0f
    @JvmField var state: Int = 0
    @JvmField var scope: Any? = null

    /**
     * Each invocation gets a new instance starting in state 0, with the receiver scope stored for
     * invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val c = FlingCoroutine(owner, completion as Continuation<Any?>)
        c.scope = value
        return c
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Pe.J_2, p2 as Continuation<*>) as FlingCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope: Pe.J_2
        var velocity: Float

        // State 0 is a fresh start and state 1 is a resume after a suspended frame. Values are
        // restored from fields because locals do not survive a suspension.
        when (this.state) {
            0 -> {
                result.getOrThrow()
                val s = this.scope as Pe.J_2
                scope = s
                velocity = u0.h(s.i())
            }
            1 -> {
                velocity = this.velocity
                scope = this.scope as Pe.J_2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (Pe.K_2.f(scope)) {
            val forFrame = SheetDragLambda(owner, velocity, 0)
            this.scope = scope
            this.velocity = velocity
            this.state = 1
            val dispatcher = y0.Y_2.a(context)
            if (dispatcher.H(forFrame, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
