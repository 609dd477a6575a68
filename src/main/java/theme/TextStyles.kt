/*
 * The app's text styles under the name the challenge content use (theme.TextStyles): each is one of the app's
 * typography styles (ui.Typography), built fresh on every call as those are.
 */
package theme

import r1.P_2

object TextStyles {
    @JvmStatic fun labelTextStyle(): P_2 = ui.Typography.labelMedium()
    @JvmStatic fun linkTextStyle(): P_2 = ui.Typography.captionLarge()
}
