/*
 * Stand-ins for lifecycle internals under R8's names: L_2 is a LiveData as CameraX's observable
 * removes an observer wrapper from it (i), h_2 lifecycle's DispatchQueue (the queued runnables d,
 * drained in order by a).
 */
package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

open class L_2 {
    @JvmField val observers: MutableList<Any?> = ArrayList()

    fun i(observer: Any?) {
        observers.remove(observer)
    }
}

open class h_2 {
    @JvmField val d: Queue<Runnable> = ArrayDeque()

    fun a() {
        while (true) {
            val next = d.poll() ?: return
            next.run()
        }
    }
}
