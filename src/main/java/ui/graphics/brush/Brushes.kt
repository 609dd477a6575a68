/*
 * The packed background colours the social screens' cards and pages pass to background(): the
 * friend-request card, its sent-request summary pill and the pager page behind the spinner.
 * They reuse the theme's colours (theme.AppColors).
 */
package ui.graphics.brush

import theme.AppColors

object Brushes {
    @JvmField val cardBackground: Long = AppColors.cardBackground
    @JvmField val summaryBackground: Long = AppColors.border
    @JvmField val pageBackground: Long = AppColors.panelBackground
}
