/*
 * Stand-in for the lazy grid's derived-state lambda under the readable name some decompiled files
 * give it: LatestContentLambda records the items of the latest content block (variant 2 a grid's,
 * 4 a staggered grid's; both record the same way).
 */
package lazysupport

import androidx.compose.foundation.lazy.grid.LazyLayoutItems

class LatestContentLambda(private val latestContent: y0.Z0_2<*>, private val variant: Int) : Function0<LazyLayoutItems> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): LazyLayoutItems = LazyLayoutItems().also { (latestContent.value as (Any?) -> Any?).invoke(it) }
}
