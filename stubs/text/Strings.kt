/*
 * Stand-in for Compose's stringResource and TextStyle's copy under the readable text.* names
 * some decompiled files give them (z5.e_2.J and r1.P_2.a in R8's names), and its constructor.
 */
package text

import r1.P_2
import w1.n_2
import w1.u_2
import w1.y_2
import y0.m

object Strings {
    @JvmStatic fun resolve(composer: m, id: Int): String = z5.e_2.J(composer, id)
}

/** TextStyle.copy with R8's defaults mask (see r1.P_2.a). */
object TextStyle {
    /** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight) with R8's defaults mask. */
    operator fun invoke(
        color: Long, fontSize: Long, fontWeight: y_2?, fontStyle: u_2?, fontFamily: n_2?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, mask: Int,
    ): P_2 = P_2(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, mask)

    @JvmStatic fun copy(
        style: P_2, color: Long, fontSize: Long, fontWeight: y_2?, fontStyle: u_2?, fontFamily: n_2?, letterSpacing: Long,
        textDecoration: Any?, shadow: Any?, textAlign: Int, lineHeight: Long, a11: Any?, a12: Any?, mask: Int,
    ): P_2 = P_2.a(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, shadow, textAlign, lineHeight, a11, a12, mask)

    @JvmStatic fun copyWith(
        style: P_2, color: Long, fontSize: Long, fontWeight: y_2?, fontStyle: u_2?, fontFamily: n_2?, letterSpacing: Long,
        textDecoration: Any?, shadow: Any?, textAlign: Int, lineHeight: Long, a11: Any?, a12: Any?, mask: Int,
    ): P_2 = P_2.a(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, shadow, textAlign, lineHeight, a11, a12, mask)

    @JvmStatic fun copyStyle(
        style: P_2, color: Long, fontSize: Long, fontWeight: y_2?, fontStyle: u_2?, fontFamily: n_2?, letterSpacing: Long,
        textDecoration: Any?, shadow: Any?, textAlign: Int, lineHeight: Long, a11: Any?, a12: Any?, mask: Int,
    ): P_2 = P_2.a(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, shadow, textAlign, lineHeight, a11, a12, mask)
}
