/*
 * Stand-in for Google datatransport's SynchronizationGuard.CriticalSection under R8's name
 * (p6.b_2): work run under the event store's lock.
 */
package p6

interface b_2 {
    fun a(): Any?
}
