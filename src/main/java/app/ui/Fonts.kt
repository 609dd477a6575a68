/*
 * The app's font families under the name the season stats use (app.ui.Fonts): each is one of the
 * families ui.MenuConfigs builds from the app's font resources.
 */
package app.ui

import font.FontFamily

object Fonts {
    @JvmStatic val primary: FontFamily get() = ui.MenuConfigs.primaryMenu
}
