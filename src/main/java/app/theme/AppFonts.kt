/*
 * The app's font families under the name the battle and season screens use (app.theme.AppFonts): each is one of the
 * families ui.MenuConfigs builds from the app's font resources.
 */
package app.theme

import font.FontFamily

object AppFonts {
    @JvmStatic val body: FontFamily get() = ui.MenuConfigs.primaryMenu
    @JvmStatic val bodyFont: FontFamily get() = ui.MenuConfigs.primaryMenu
    @JvmStatic val defaultFamily: FontFamily get() = ui.MenuConfigs.primaryMenu
    @JvmStatic val display: FontFamily get() = ui.MenuConfigs.overflowMenu
    @JvmStatic val headingFont: FontFamily get() = ui.MenuConfigs.overflowMenu
    @JvmStatic val primaryFont: FontFamily get() = ui.MenuConfigs.primaryMenu
}
