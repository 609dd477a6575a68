/*
 * The packed background colours the social screens' cards and pages pass to background(): the
 * friend-request card, its sent-request summary pill and the pager page behind the spinner.
 * They reuse the theme's colours (theme.AppColors). Also the home page's round icon buttons (the daily
 * reward column): their shadow's colours and the icon box's background.
 */
package ui.graphics.brush

import theme.AppColors

object Brushes {
    @JvmField val cardBackground: Long = AppColors.cardBackground
    @JvmField val summaryBackground: Long = AppColors.border
    @JvmField val pageBackground: Long = AppColors.panelBackground
    @JvmField val shadow: Long = AppColors.background
    @JvmField val spotShadow: Long = AppColors.accent
    @JvmField val buttonBackground: Long = AppColors.headerGradientEnd

    /** Brush.verticalGradient(colors, startY, endY) with R8's defaults mask (the friends challenge header's shade). */
    @JvmStatic fun verticalGradient(colors: List<*>, startY: Float, endY: Float, mask: Int): R0.p_2 =
        brushes.Gradients.vertical(colors, startY, endY, mask)
}
