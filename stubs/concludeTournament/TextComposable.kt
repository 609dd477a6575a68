/*
 * Stand-in for Compose Material 3's Text under the name some decompiled labels import
 * (concludeTournament.TextComposable): render is R8's Text(text, ...) call form, w0.H4.b.
 */
package concludeTournament

import K0.r_2
import r1.P_2
import y0.m

object TextComposable {
    @JvmStatic
    fun render(
        text: String, modifier: r_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: P_2?, composer: m, changed: Int, changed1: Int, defaults: Int,
    ) = w0.H4.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
