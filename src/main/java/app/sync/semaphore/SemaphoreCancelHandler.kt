/*
 * Acts as a (Throwable?) -> Unit callback and ignores its cause. Mode 0 passes waiter.token
 * straight to semaphore.f. Any other mode first writes the token through d_2.h.
 */
package app.sync.semaphore

import Ye.d_2

internal class SemaphoreCancelHandler(
    private val semaphore: d_2,
    private val waiter: SemaphoreWaiter,
    private val mode: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (mode) {
            0 -> semaphore.f(waiter.token)
            else -> {
                // Store the waiter's token as the current holder before releasing it
                d_2.h.set(semaphore, waiter.token)
                semaphore.f(waiter.token)
            }
        }
    }
}
