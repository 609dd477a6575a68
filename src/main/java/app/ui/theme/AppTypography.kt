/*
 * The app's text styles under the name the match dialog use (app.ui.theme.AppTypography): each is one of the app's
 * typography styles (ui.Typography), built fresh on every call as those are.
 */
package app.ui.theme

import r1.P_2

object AppTypography {
    @JvmStatic fun bodyStyle(): P_2 = ui.Typography.captionLarge()
    @JvmStatic fun buttonStyle(): P_2 = ui.Typography.labelLarge()
    @JvmStatic fun titleStyle(): P_2 = ui.Typography.titleLarge()
}
