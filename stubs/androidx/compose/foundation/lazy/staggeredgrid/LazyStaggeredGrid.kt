/*
 * Stand-in for Compose foundation's staggered grids (androidx.compose.foundation.lazy.staggeredgrid),
 * headless like the grids (see lazy/grid): its scopes are the grid's, as lanes place nothing.
 */
package androidx.compose.foundation.lazy.staggeredgrid

typealias LazyStaggeredGridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
typealias LazyStaggeredGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope

/** A staggered grid's scroll position and the helpers its layout reads (kept, never measured). */
class LazyStaggeredGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemOffset: Int = 0) :
    androidx.compose.foundation.lazy.grid.LazyGridState(initialFirstVisibleItemIndex, initialFirstVisibleItemOffset)
