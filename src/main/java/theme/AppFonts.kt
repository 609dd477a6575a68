/*
 * The app's font families under the name the shared screens use (theme.AppFonts): each is one of the
 * families ui.MenuConfigs builds from the app's font resources.
 */
package theme

import font.FontFamily

object AppFonts {
    @JvmStatic val boldFamily: FontFamily get() = ui.MenuConfigs.overflowMenu
    @JvmStatic val fontFamily: FontFamily get() = ui.MenuConfigs.primaryMenu
    @JvmStatic val mediumFamily: FontFamily get() = ui.MenuConfigs.secondaryMenu
    @JvmStatic val primary: FontFamily get() = ui.MenuConfigs.primaryMenu
    @JvmStatic val regular: FontFamily get() = ui.MenuConfigs.primaryMenu
}

/** The result screens' families: headings and scores in the bold family, body text in the primary one. */
val AppFontFamily: FontFamily get() = ui.MenuConfigs.overflowMenu
val HeadingFont: FontFamily get() = ui.MenuConfigs.overflowMenu
val BodyFont: FontFamily get() = ui.MenuConfigs.primaryMenu
