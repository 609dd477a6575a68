/*
 * The app's font families under the name the profile composables use (theme.Fonts): each is one of the
 * families ui.MenuConfigs builds from the app's font resources.
 */
package theme

import font.FontFamily

object Fonts {
    @JvmStatic val heading: FontFamily get() = ui.MenuConfigs.overflowMenu
    @JvmStatic val medium: FontFamily get() = ui.MenuConfigs.secondaryMenu
    @JvmStatic val regular: FontFamily get() = ui.MenuConfigs.primaryMenu
}
