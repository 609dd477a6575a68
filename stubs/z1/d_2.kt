/*
 * Stand-in for Compose UI's AndroidParagraphIntrinsics under R8's name (z1.d_2): the text, style,
 * span styles, placeholders, font resolver and density a paragraph is made from (nothing is
 * measured headless); e is the font family resolver, j the head of the resolved-typeface tracker
 * list.
 */
package z1

class d_2(
    @JvmField val text: String?,
    @JvmField val style: r1.P_2?,
    @JvmField val spanStyles: List<*>?,
    @JvmField val placeholders: List<*>,
    @JvmField val fontFamilyResolver: w1.m?,
    @JvmField val density: D1.b_2?
) {
    @JvmField var e: Any? = fontFamilyResolver
    @JvmField var j: v2.m? = null

    constructor(e: Any?) : this(null, null, null, emptyList<Any?>(), null, null) {
        this.e = e
    }
}
