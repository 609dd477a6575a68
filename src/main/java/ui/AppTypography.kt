/*
 * The app's text styles under the name the dialogs of the ui package use (ui.AppTypography): each is one of the app's
 * typography styles (ui.Typography), built fresh on every call as those are.
 */
package ui

import r1.P_2
import w0.J4_2

object AppTypography {
    @JvmStatic fun input(): P_2 = ui.Typography.captionLarge()
    @JvmStatic fun label(): P_2 = ui.Typography.labelMedium()
    @JvmStatic fun title(): P_2 = ui.Typography.titleLarge()
    @JvmStatic val typography: J4_2 get() = ui.Typography.styles
}
