/*
 * Stand-in for Compose UI text's resolveDefaults under R8's name b.a_2.r(style, layoutDirection):
 * headless styles carry no unresolved values to fill in, so the style is returned as it is.
 */
package b

object a_2 {
    @JvmStatic
    fun r(style: r1.P_2?, layoutDirection: D1.k_2?): r1.P_2? = style
}
