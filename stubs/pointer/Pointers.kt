/*
 * Stand-ins for Compose UI's pointer input internals: one pointer's data in a platform event
 * (PointerData, positions packed as Offset longs), the change made from it and the pointer's
 * previous state (PointerChange), and what is kept of a pointer that is down (PointerState).
 */
package pointer

open class PointerData(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val positionOnScreen: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val historical: List<Any?> = emptyList(),
    @JvmField val scrollDelta: Long = 0L,
    @JvmField val originalEventPosition: Long = 0L,
)

open class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int,
    @JvmField val historical: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalEventPosition: Long,
)

open class PointerState(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val down: Boolean)
