/*
 * The app's font families under R8's name for them (cc.b_2; the class is ui.MenuConfigs): the
 * letters follow the declaration order of ui.MenuConfigs' families.
 */
package cc

import font.FontFamily

object b_2 {
    @JvmField val e: FontFamily = ui.MenuConfigs.editMenu
    @JvmField val g: FontFamily = ui.MenuConfigs.overflowMenu
}
