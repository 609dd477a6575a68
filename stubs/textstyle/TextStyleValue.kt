/*
 * Stand-in for Compose UI's TextStyle.copy under the readable textstyle.* name some decompiled
 * files give it: hands on to R8's copy (r1.P_2.a), whose mask bit i keeps the style's own value.
 */
package textstyle

import r1.P_2

object TextStyleValue {
    @JvmStatic
    fun copy(
        style: P_2, color: Long, fontSize: Long, fontWeight: w1.y_2?, fontStyle: w1.u_2?, fontFamily: w1.n_2?,
        letterSpacing: Long, textDecoration: Any?, shadow: Any?, textAlign: Int, lineHeight: Long, a11: Any?, a12: Any?,
        mask: Int,
    ): P_2 = P_2.a(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, shadow, textAlign, lineHeight, a11, a12, mask)
}
