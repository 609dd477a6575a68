/*
 * Stand-ins for Google datatransport's uploader pieces under R8's names: g_2 holds the store (i),
 * i_2 the store (b) and the scheduler (c) that takes an event again. Nothing on this host uploads
 * transport events, so none is made.
 */
package n6

class g_2(@JvmField val i: Any?)

class i_2(@JvmField val b: Any?, @JvmField val c: Scheduler)

class Scheduler {
    fun a(event: h6.j_2, attempt: Int, force: Boolean) {}
}
