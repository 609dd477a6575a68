/*
 * Stand-in for a cancellable continuation that a callback resumes (kotlinx.coroutines'
 * CancellableContinuation as the decompiled callbacks reach it).
 */
package coroutines

interface Waiter {
    fun isActive(): Boolean
    fun resumeWith(result: Result<Any?>)
}
