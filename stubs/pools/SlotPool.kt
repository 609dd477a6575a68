/*
 * Stand-in for a library's simple object pool (a fixed number of reusable slots).
 */
package pools

class SlotPool(private val capacity: Int) {
    private val slots = ArrayDeque<Any>()

    fun acquire(): Any? = synchronized(slots) { slots.removeLastOrNull() }

    fun release(instance: Any): Boolean = synchronized(slots) {
        if (slots.size >= capacity || slots.any { it === instance }) false else slots.addLast(instance).let { true }
    }
}
