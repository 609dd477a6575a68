/*
 * Suspendable handler that calls b() on its source, clears the shared flag and then reports its
 * fixed index through the callback currently held in callback.
 */
package app.image.loader

import Q0.c_2
import b0.b0_2
import y0.c0_2

class ResetAndNotifyJob(
    private val kind: Int,
    private val flag: c0_2<Boolean>,
    private val index: Int,
    private val callback: c0_2<(Int) -> Unit>
) : suspend (b0_2, c_2) -> Unit {
    override suspend fun invoke(source: b0_2, offset: c_2) {
        source.b()
        flag.value = false
        callback.value.invoke(index)
    }
}
