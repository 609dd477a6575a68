/*
 * Hands a flow built from host and the scope's job to Z.A0_2.a with holder, calls d(null) on
 * holder.b and runs callback on source; even if callback throws, it then runs the slot cleanup and
 * f(null).
 */
package app.scroll

import java.util.concurrent.atomic.AtomicReference

class ScrollJobRunner(
    private val host: Z.w0_2,
    private val holder: Z.A0_2,
    private val callback: b0.q_2,
    private val source: b0.s_2,
) {
    suspend fun run(scope: Pe.J_2): Any? {
        val job = scope.i()[Pe.x0_2.a]!! as Pe.y0_2
        val flow = Z.x0_2(host, job)

        Z.A0_2.a(holder, flow)
        val mutex: Ye.d_2 = holder.b
        mutex.d(null)
        try {
            return (callback as suspend (b0.s_2) -> Any?)(source)
        } finally {
            // Clear the slot only while it still holds this run's entry
            val slot: AtomicReference<Any?> = holder.a
            // Exits once the entry is cleared or another value has replaced it.
            while (!slot.compareAndSet(flow, null) && slot.get() === flow) {
            }
            mutex.f(null)
        }
    }
}
