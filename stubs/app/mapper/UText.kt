/*
 * Stand-in for Compose UI's FontFamily(fonts) factory, which R8 merged into a class the
 * decompiler named app.mapper.UText.
 */
package app.mapper

import font.FontFamily
import font.FontRequest

object UText {
    @JvmStatic
    fun fontFamilyOf(fonts: Array<FontRequest>): FontFamily = FontFamily(fonts.toList())
}
