/* Stand-in for the staggered grid's internals under the readable staggeredgrid.* names (see lazygrid). */
package staggeredgrid

typealias LazyStaggeredGridState = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

interface StaggeredGridSlotsProvider

class StaggeredGridSemanticState(val state: LazyStaggeredGridState)

class StaggeredGridBeyondBoundsState(val state: LazyStaggeredGridState)

class StaggeredGridMeasurePolicy(
    val state: LazyStaggeredGridState, val orientation: Any?, val slots: StaggeredGridSlotsProvider, val itemProvider: Any?,
    val contentPadding: Any?, val reverseLayout: Boolean, val mainAxisSpacing: Float, val coroutineScope: Any?, val graphicsContext: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Compose's measure policy measures and places visible items; this one always throws instead.
     */
    override fun invoke(scope: Any?, constraints: Any?): Any? = throw UnsupportedOperationException("The headless grid measures nothing")
}
