/*
 * The app's text styles under R8's name for them (cc.e_2; the class is ui.Typography): the
 * letters follow the declaration order of ui.Typography's style methods. Only the styles the
 * decompiled callers reach are listed.
 */
package cc

import r1.P_2

object e_2 {
    @JvmStatic fun a(): P_2 = ui.Typography.captionSmall()
    @JvmStatic fun g(): P_2 = ui.Typography.overlineLarge()
    @JvmStatic fun q(): P_2 = ui.Typography.bodyWide()
    @JvmStatic fun v(): P_2 = ui.Typography.displayXXLarge()
    @JvmStatic fun w(): P_2 = ui.Typography.displayXLarge()
    @JvmStatic fun z(): P_2 = ui.Typography.displayLarge()
    @JvmStatic fun A(): P_2 = ui.Typography.bodyLargeEmphasis()
    @JvmStatic fun B(): P_2 = ui.Typography.bodyXLarge()
    @JvmStatic fun D(): P_2 = ui.Typography.titleLargeAlt()
    @JvmStatic fun E(): P_2 = ui.Typography.bodyLargeAlt()
    @JvmStatic fun N(): P_2 = ui.Typography.bodyMediumEmphasis()
    @JvmStatic fun Q(): P_2 = ui.Typography.labelSmallEmphasis()
}
