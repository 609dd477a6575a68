/* The restart block of UiHelpers.VerticalLazyListSection (the staggered grid): composes it again with the captured arguments and both change masks. */
package staggeredgrid

import android.support.v4.media.session.UiHelpers
import gestures.FlingBehavior
import gestures.Orientation
import layout.PaddingValues
import y0.m

/**
 * The block holds every argument of the grid call, which it passes back unchanged in the order
 * UiHelpers.VerticalLazyListSection takes them. changed and changed1 are that call's two change
 * masks.
 */
class StaggeredGridRestartLambda(
    private val state: LazyStaggeredGridState, private val orientation: Orientation, private val slots: StaggeredGridSlotsProvider,
    private val modifier: K0.r_2, private val contentPadding: PaddingValues, private val reverseLayout: Boolean,
    private val flingBehavior: FlingBehavior, private val userScrollEnabled: Boolean, private val mainAxisSpacing: Float,
    private val crossAxisSpacing: Float, private val content: Function1<Any?, Any?>, private val changed: Int, private val changed1: Int,
) : Function2<m, Int, Unit> {
    /**
     * The composer's own changed argument is ignored. Only the first mask gets bit 0 set (changed
     * or 1); the second goes through y0.d_2.P as captured.
     */
    override fun invoke(composer: m, ignored: Int) = UiHelpers.VerticalLazyListSection(
        state, orientation, slots, modifier, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, mainAxisSpacing,
        crossAxisSpacing, content, composer, y0.d_2.P(changed or 1), y0.d_2.P(changed1),
    )
}
