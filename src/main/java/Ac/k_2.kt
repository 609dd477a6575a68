/*
 * Lambdas that write a captured state (R8 merged them into one class). The store page's callbacks:
 * kind 15 (page loaded) sets the page flag, 16 (page exited) clears it, 17 (reload) sets it to the
 * value given. Kind 18 is onTextLayout of the count in Helpers.StatItem: when the count overflows
 * its width, the remembered style gets a font a tenth smaller, so the next pass fits more of it.
 * Kind 1 is ComposeHelpers.DrawText's draw step: the text is drawn only once its size is settled
 * (the flag readyToDraw).
 */
package Ac

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import r1.P_2

class k_2(private val state: Any?, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val flag = state as y0.c0_2<Any?>
        when (kind) {
            1 -> if (flag.value == true) (p1 as ContentDrawScope).drawContent()
            15 -> flag.value = true
            16 -> flag.value = false
            17 -> flag.value = p1 as Boolean
            18 -> {
                if (p1 !is TextLayoutResult || !p1.didOverflowWidth) return
                flag.value = shrink(flag.value as P_2)
            }
            else -> throw IllegalStateException("no lambda of kind $kind")
        }
    }

    companion object {
        /** The style with a font a tenth smaller. */
        @JvmStatic
        fun shrink(style: P_2): P_2 {
            val size = Float.fromBits(style.fontSizeBits.toInt())
            return P_2(
                style.colorBits, TextUnit.pack(style.fontSizeBits ushr 32, size * 0.9f), style.fontWeight, style.fontStyle,
                style.fontFamily, style.letterSpacingBits, style.textAlignValue, style.lineHeightBits, 0
            )
        }
    }
}
