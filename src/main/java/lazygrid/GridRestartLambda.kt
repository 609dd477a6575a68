/* The restart block of UiHelpers.VerticalLazyList (the lazy grid): composes it again with the captured arguments and both change masks. */
package lazygrid

import android.support.v4.media.session.UiHelpers
import gestures.FlingBehavior
import layout.HorizontalArrangement
import layout.PaddingValues
import layout.VerticalArrangement
import y0.m

/**
 * Holds every argument of one VerticalLazyList call, plus the two change masks it received, so
 * that a restart repeats that same call with the same values.
 */
class GridRestartLambda(
    private val modifier: K0.r_2, private val state: LazyGridState, private val slots: LazyGridSlotsProvider,
    private val contentPadding: PaddingValues, private val reverseLayout: Boolean, private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean, private val verticalArrangement: VerticalArrangement,
    private val horizontalArrangement: HorizontalArrangement, private val content: Function1<Any?, Any?>,
    private val changed: Int, private val changed1: Int,
) : Function2<m, Int, Unit> {
    /**
     * The int that comes with the composer is ignored. Only the first mask has its lowest bit set
     * before it goes to y0.d_2.P: for example, 6 becomes 7 and 7 stays 7. The second mask goes
     * through unchanged.
     */
    override fun invoke(composer: m, ignored: Int) = UiHelpers.VerticalLazyList(
        modifier, state, slots, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, verticalArrangement,
        horizontalArrangement, content, composer, y0.d_2.P(changed or 1), y0.d_2.P(changed1),
    )
}
