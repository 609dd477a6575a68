/*
 * Restart lambda of UiUtilsKt.SlideContainer: composes the container again with its captured
 * modifier, offsets, alignment, visibility and content, and the caller's defaults mask.
 */
package Sc

class V0_2(
    private val modifier: K0.r_2,
    private val offsetX: Float,
    private val offsetY: Float,
    private val offsetXHidden: Float,
    private val contentAlignment: K0.d_2,
    private val isVisible: Boolean,
    private val content: G0.s_2,
    private val changed: Int,
    private val defaults: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        app.ui.common.SlideContainer(
            modifier, offsetX, offsetY, offsetXHidden, contentAlignment, isVisible, content, composer,
            y0.d_2.P(changed or 1), defaults
        )
    }
}
