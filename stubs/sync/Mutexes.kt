/*
 * Stand-in for kotlinx-coroutines' Mutex factory, handing on to the real Mutex.
 */
package sync

import kotlinx.coroutines.sync.Mutex

object Mutexes {
    @JvmStatic
    fun newMutex(): Mutex = Mutex()
}
