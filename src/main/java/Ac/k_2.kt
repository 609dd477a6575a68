/*
 * onTextLayout of the count in Helpers.StatItem (case 18): when the count overflows its width, the
 * remembered style gets a font a tenth smaller, so the next pass fits more of it.
 */
package Ac

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import r1.P_2

class k_2(private val styleState: y0.c0_2<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        if (result !is TextLayoutResult || !result.didOverflowWidth) return
        val style = styleState.value as P_2
        val size = Float.fromBits(style.fontSizeBits.toInt())
        styleState.value = P_2(
            style.colorBits, TextUnit.pack(style.fontSizeBits ushr 32, size * 0.9f), style.fontWeight, style.fontStyle,
            style.fontFamily, style.letterSpacingBits, style.textAlignValue, style.lineHeightBits, 0
        )
    }
}
