/* The restart block of HorizontalPagerView: composes the pager again with the captured arguments. */
package pager

import app.privacy.HorizontalPagerView
import lambdas.ComposableContent
import layouts.PaddingSpec
import modifiers.VerticalAlign
import nestedscroll.NestedScrollHandler
import snapping.SnapAnchor
import snapping.SnapFlingBehavior
import y0.m

/**
 * Holds every argument of one HorizontalPagerView call, including both changed words and the
 * defaults mask, so that invoke can make that same call again with only its flags altered.
 */
class PagerRestart(
    private val state: PagerStateRef, private val modifier: K0.r_2?, private val contentPadding: PaddingSpec?,
    private val pageSize: PageSizeSpec?, private val beyondViewportPageCount: Int, private val pageSpacing: Float,
    private val verticalAlignment: VerticalAlign?, private val flingBehavior: SnapFlingBehavior?, private val userScrollEnabled: Boolean,
    private val reverseLayout: Boolean, private val key: Function1<*, *>?, private val nestedScrollConnection: NestedScrollHandler?,
    private val snapAnchor: SnapAnchor?, private val pageContent: ComposableContent,
    private val changed: Int, private val changed1: Int, private val defaults: Int,
) : Function2<m, Int, Unit> {
    /**
     * The Int that the caller passes is never read. Only the first changed word gets bit 0 set:
     * for example, 4 becomes 5 before it goes through y0.d_2.P. changed1 goes through P as it was
     * captured, and defaults is passed on unchanged.
     */
    override fun invoke(composer: m, ignored: Int) = HorizontalPagerView(
        state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior,
        userScrollEnabled, reverseLayout, key, nestedScrollConnection, snapAnchor, pageContent, composer,
        y0.d_2.P(changed or 1), y0.d_2.P(changed1), defaults,
    )
}
