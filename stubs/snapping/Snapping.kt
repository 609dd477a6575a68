/*
 * Stand-in for Compose foundation's snapping (SnapPosition, SnapLayoutInfoProvider,
 * snapFlingBehavior and its defaults) under the readable snapping.* names some decompiled files
 * give them. Headless: a fling behaviour keeps its provider and specs; the pager stand-in moves
 * pages directly, so nothing flings.
 */
package snapping

/** Where a snapped item rests in the viewport (SnapPosition); defaultAnchor is the start. */
class SnapAnchor(val name: String) {
    companion object {
        @JvmField val defaultAnchor = SnapAnchor("Start")
    }
}

/** The items a fling may settle on, from a pager's state and layout. */
class SnapProvider(val state: Any?, val layoutInfo: Any?, val snapDistance: Any?)

/** A fling that settles on a snap position (snapFlingBehavior). */
class SnapFlingBehavior(val provider: SnapProvider, val decaySpec: Any?, val snapSpec: Any?)

object SnapDefaults {
    /** The slowest fling, in dp per second, that still moves to the next page. */
    @JvmField val minVelocity: Float = 400.0f
}
