/*
 * Stand-in for the lazy grid's internals under the readable lazygrid.* names some decompiled
 * files give them (Compose foundation's LazyGrid): the state is the grid stand-in's, and the
 * semantics, beyond-bounds and measure-policy objects only hold what they are made from, since
 * the headless grid composes all of its items and measures nothing.
 */
package lazygrid

typealias LazyGridState = androidx.compose.foundation.lazy.grid.LazyGridState

/** The grid's column slots (how cross-axis space is split); never measured here. */
interface LazyGridSlotsProvider

class GridSemanticState(val state: LazyGridState)

class GridBeyondBoundsState(val state: LazyGridState)

/** The grid's measure policy: holds its inputs; nothing measures in the headless tree. */
class GridMeasurePolicy(
    val state: LazyGridState, val contentPadding: Any?, val reverseLayout: Boolean, val itemProvider: Any?, val slots: LazyGridSlotsProvider,
    val verticalArrangement: Any?, val horizontalArrangement: Any?, val coroutineScope: Any?, val graphicsContext: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, constraints: Any?): Any? = throw UnsupportedOperationException("The headless grid measures nothing")
}
