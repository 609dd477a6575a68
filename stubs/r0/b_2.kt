/*
 * Stand-in for Compose foundation's MinLinesConstrainer under R8's name r0.b_2: the layout
 * direction (a_4), resolved style (b_4), density (c) and font resolver (d) a text's minimum
 * height is measured with; h is the last one made, which the next text reuses when they match.
 * Headless text is never measured.
 */
package r0

class b_2(
    @JvmField val a_4: D1.k_2?,
    @JvmField val b_4: r1.P_2?,
    @JvmField val c: D1.b_2,
    @JvmField val d: w1.m?,
) {
    companion object {
        @JvmField
        var h: b_2? = null
    }
}
