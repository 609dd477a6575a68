/*
 * The app's text styles under the name the friends section use (app.theme.TextStyles): each is one of the app's
 * typography styles (ui.Typography), built fresh on every call as those are.
 */
package app.theme

import r1.P_2

object TextStyles {
    @JvmStatic fun body(): P_2 = ui.Typography.captionLarge()
    @JvmStatic fun caption(): P_2 = ui.Typography.captionMedium()
    @JvmStatic fun headline(): P_2 = ui.Typography.titleLarge()
    @JvmStatic fun title(): P_2 = ui.Typography.titleLarge()
}
