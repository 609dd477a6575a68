/*
 * Stand-in for a coroutine step as SwitchTask kind 22 resumes it: a continuation that hands its
 * result on to the continuation that waits for it.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SuspendTask(private val completion: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
}
