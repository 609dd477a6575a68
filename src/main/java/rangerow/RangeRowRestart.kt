/* The restart block of RangeTrophyRow: composes the trophy-range row again with the captured arguments. */
package rangerow

import app.privacy.RangeTrophyRow
import painting.PainterRef
import y0.m

class RangeRowRestart(
    private val modifier: K0.r_2?, private val height: Float, private val rangeText: String, private val trophyPainter: PainterRef,
    private val trophies: Int, private val colors: List<*>?, private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) =
        RangeTrophyRow(modifier, height, rangeText, trophyPainter, trophies, colors, composer, y0.d_2.P(changed or 1))
}
