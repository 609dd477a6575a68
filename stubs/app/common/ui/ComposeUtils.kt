/*
 * Stand-in for the Compose members of a class R8 merged and the decompiler named
 * app.common.ui.ComposeUtils: createFontSpec is Compose UI's Font(resId, weight, style,
 * loadingStrategy) for a font resource. The app's own members of that class join it as they come in.
 */
package app.common.ui

import font.FontRequest

object ComposeUtils {
    @JvmStatic
    fun createFontSpec(resId: Int, weight: w1.y_2?, style: Int, loadingStrategy: Int): FontRequest =
        FontRequest(resId, weight ?: w1.y_2.d, style)
}
