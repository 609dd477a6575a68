/*
 * Stand-in for the lazy grid's item-provider lambda under the readable name some decompiled files
 * give it: the provider is the items recorded from the latest content (variant 5 a grid's, 6 a
 * staggered grid's), read from the derived interval-content state.
 */
package providers

import androidx.compose.foundation.lazy.grid.LazyLayoutItems

class ItemProviderLambda(private val variant: Int, private val intervalContent: y0.Z0_2<*>, private val state: Any?) :
    Function0<LazyLayoutItems> {
    override fun invoke(): LazyLayoutItems = intervalContent.value as LazyLayoutItems
}
