/*
 * onTextLayout of ComposeHelpers.DrawText: while the text overflows its width the remembered style
 * shrinks by a tenth (down to half the base font size), and once it fits the text may be drawn.
 */
package Sc

import androidx.compose.ui.text.TextLayoutResult
import r1.P_2

class a_2(
    private val style: P_2,
    private val baseFontSize: Long,
    private val styleState: y0.c0_2<Any?>,
    private val readyToDraw: y0.c0_2<Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val current = styleState.value as P_2
        val smallest = Float.fromBits(baseFontSize.toInt()) / 2
        if (result is TextLayoutResult && result.didOverflowWidth && Float.fromBits(current.fontSizeBits.toInt()) > smallest) {
            styleState.value = Ac.k_2.shrink(current)
        } else {
            readyToDraw.value = true
        }
    }
}
