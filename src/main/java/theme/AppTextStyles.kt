/*
 * The app's text styles under the name the shared dialogs and cards use (theme.AppTextStyles): each is one of the app's
 * typography styles (ui.Typography), built fresh on every call as those are.
 */
package theme

import r1.P_2

object AppTextStyles {
    @JvmStatic fun body(): P_2 = ui.Typography.captionLarge()
    @JvmStatic fun bodyStyle(): P_2 = ui.Typography.captionLarge()
    @JvmStatic fun dialogTitle(): P_2 = ui.Typography.titleLarge()
    @JvmStatic fun headline(): P_2 = ui.Typography.titleLarge()
    @JvmStatic fun label(): P_2 = ui.Typography.labelMedium()
    @JvmStatic fun title(): P_2 = ui.Typography.titleLarge()
}
