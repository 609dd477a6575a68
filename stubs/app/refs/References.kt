/*
 * Stand-ins for two library helpers SwitchTask runs (kinds 14 and 15): a phantom reference kept in
 * a registry until its referent is collected (the queue's drain task clears it), and a pinned
 * resource that counts its pending users and is released when the last one is done.
 */
package app.refs

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class FriendsUiState(
    referent: Any,
    queue: ReferenceQueue<Any>,
    @JvmField val registry: MutableSet<FriendsUiState>
) : PhantomReference<Any>(referent, queue) {
    init {
        registry.add(this)
    }
}

class FlagArgs(private val onRelease: Runnable) {
    @JvmField val pendingCount = AtomicInteger()
    @JvmField val active = AtomicBoolean()

    fun release() = onRelease.run()
}
