/*
 * The app's text styles under the name the battle, friends and season screens use (app.theme.AppTypography): each is one of the app's
 * typography styles (ui.Typography), built fresh on every call as those are.
 */
package app.theme

import r1.P_2
import w0.J4_2

object AppTypography {
    @JvmStatic fun body(): P_2 = ui.Typography.captionLarge()
    @JvmStatic fun caption(): P_2 = ui.Typography.captionMedium()
    @JvmStatic fun heading(): P_2 = ui.Typography.titleLarge()
    @JvmStatic fun label(): P_2 = ui.Typography.labelMedium()
    @JvmStatic fun nameStyle(): P_2 = ui.Typography.captionLarge()
    @JvmStatic fun overlayStyle(): P_2 = ui.Typography.captionMedium()
    @JvmStatic fun secondaryStyle(): P_2 = ui.Typography.captionLarge()
    @JvmStatic val typography: J4_2 get() = ui.Typography.styles
}
