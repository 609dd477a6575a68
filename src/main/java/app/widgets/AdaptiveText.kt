/*
 * A line of text that keeps to its box (the friends challenge header's game name and subtitle):
 * Text with the style given and the options' line limit. The parameters follow Text's, as the
 * decompiled callers pass them, with the text options before the composer.
 */
package app.widgets

import text.TextOptions
import y0.m

object AdaptiveText {
    @JvmStatic
    fun show(
        text: String, modifier: K0.r_2?, color: Long, background: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: r1.P_2?, options: TextOptions,
        composer: m, changed: Int, changed1: Int,
    ) = w0.H4.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, if (options.maxLines > 0) options.maxLines else if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines, onTextLayout, style,
        composer, changed, 0, 0,
    )
}
