/*
 * Stand-in for two library helpers R8 merged under the readable misc.SharedUtils name: Compose
 * foundation's Modifier.scrollable (headless: nothing scrolls, the modifier is kept as it is) and
 * Sentry's CollectionUtils.newConcurrentHashMap.
 */
package misc

import java.util.concurrent.ConcurrentHashMap
import y0.m

object SharedUtils {
    /** scrollable(state, orientation, enabled, reverseDirection, flingBehavior, interactionSource, overscroll). */
    @JvmStatic
    fun scrollable(
        modifier: K0.r_2, state: Any?, orientation: Any?, enabled: Boolean, reverseDirection: Boolean, flingBehavior: Any?,
        interactionSource: Any?, overscrollEffect: Any?, composer: m, changed: Int,
    ): K0.r_2 = modifier

    /** A concurrent copy of the map, or null for null. */
    @JvmStatic
    fun <K : Any, V : Any> newConcurrentHashMap(map: Map<K, V>?): ConcurrentHashMap<K, V>? = map?.let { ConcurrentHashMap(it) }
}
