/*
 * The app's text styles under the name the shared screens use (theme.AppTypography): each is one of the app's
 * typography styles (ui.Typography), built fresh on every call as those are.
 */
package theme

import r1.P_2
import w0.J4_2

object AppTypography {
    @JvmStatic fun amount(): P_2 = ui.Typography.labelXLarge()
    /**
     * baseTextStyle, body, bodyStyle, bodyTextStyle and dialogTextStyle all return captionLarge;
     * to set one apart, point it at a different style here.
     */
    @JvmStatic fun baseTextStyle(): P_2 = ui.Typography.captionLarge()
    @JvmStatic fun body(): P_2 = ui.Typography.captionLarge()
    /**
     * Unlike the other body names, this one maps to the emphasised body style rather than
     * captionLarge.
     */
    @JvmStatic fun bodyMediumEmphasis(): P_2 = ui.Typography.bodyMediumEmphasis()
    @JvmStatic fun bodyStyle(): P_2 = ui.Typography.captionLarge()
    @JvmStatic fun bodyTextStyle(): P_2 = ui.Typography.captionLarge()
    @JvmStatic fun buttonLabel(): P_2 = ui.Typography.labelLarge()
    /**
     * caption, captionStyle, captionTextStyle, note and smallTextStyle all resolve to
     * captionMedium.
     */
    @JvmStatic fun caption(): P_2 = ui.Typography.captionMedium()
    @JvmStatic fun captionStyle(): P_2 = ui.Typography.captionMedium()
    @JvmStatic fun captionTextStyle(): P_2 = ui.Typography.captionMedium()
    /**
     * chip, label, labelStyle, labelTextStyle, sectionLabel, statLabel and statLabelStyle all use
     * labelMedium.
     */
    @JvmStatic fun chip(): P_2 = ui.Typography.labelMedium()
    @JvmStatic fun countdownStyle(): P_2 = ui.Typography.labelXLarge()
    @JvmStatic fun counterStyle(): P_2 = ui.Typography.labelXLarge()
    @JvmStatic fun dialogTextStyle(): P_2 = ui.Typography.captionLarge()
    @JvmStatic fun displayMedium(): P_2 = ui.Typography.displayMedium()
    @JvmStatic fun headerTitle(): P_2 = ui.Typography.titleLarge()
    @JvmStatic fun highlight(): P_2 = ui.Typography.labelXLarge()
    @JvmStatic fun label(): P_2 = ui.Typography.labelMedium()
    @JvmStatic fun labelStyle(): P_2 = ui.Typography.labelMedium()
    @JvmStatic fun labelTextStyle(): P_2 = ui.Typography.labelMedium()
    @JvmStatic fun note(): P_2 = ui.Typography.captionMedium()
    @JvmStatic fun sectionLabel(): P_2 = ui.Typography.labelMedium()
    @JvmStatic fun smallTextStyle(): P_2 = ui.Typography.captionMedium()
    @JvmStatic fun statLabel(): P_2 = ui.Typography.labelMedium()
    @JvmStatic fun statLabelStyle(): P_2 = ui.Typography.labelMedium()
    @JvmStatic fun statValue(): P_2 = ui.Typography.labelXLarge()
    /**
     * subtitleStyle is the one name here on titleMedium, while headerTitle, title and titleStyle
     * use titleLarge.
     */
    @JvmStatic fun subtitleStyle(): P_2 = ui.Typography.titleMedium()
    @JvmStatic fun title(): P_2 = ui.Typography.titleLarge()
    @JvmStatic fun titleStyle(): P_2 = ui.Typography.titleLarge()
    /**
     * A getter with no backing field, so each read returns whatever ui.Typography.styles gives at
     * that moment.
     */
    @JvmStatic val typography: J4_2 get() = ui.Typography.styles
    @JvmStatic fun valueStyle(): P_2 = ui.Typography.labelXLarge()
}
