/*
 * Restart block of ComposeHelpers.DrawText: composes the text again with its resolved colour.
 */
package Sc

import app.ui.helpers.ComposeHelpers
import r1.P_2

class b_2(
    private val text: String,
    private val style: P_2,
    private val textAlign: Int,
    private val modifier: K0.r_2,
    private val color: Long,
    private val changed: Int,
) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, ignored: Int) {
        ComposeHelpers.DrawText(textAlign, y0.d_2.P(changed or 1), color, modifier, text, style, composer)
    }
}
