/*
 * Builds each menu font family once, at class initialization, from an array of specs made by
 * ComposeUtils.createFontSpec and combined by UText.fontFamilyOf. Static initializers run in
 * source order, so the families are built top to bottom.
 */
package ui;

import app.mapper.UText;

import app.common.ui.ComposeUtils;

import font.FontFamily;
import font.FontRequest;
import font.FontStyle;

public abstract class MenuConfigs {
    /**
     * Six FontStyle values, all with 0 and 12 as the third and fourth arguments.
     */
    public static final FontFamily listMenu = UText.fontFamilyOf(new FontRequest[]{
        ComposeUtils.createFontSpec(2131296263, FontStyle.BOLD, 0, 12),
        ComposeUtils.createFontSpec(2131296264, FontStyle.EXTRA_LIGHT, 0, 12),
        ComposeUtils.createFontSpec(2131296265, FontStyle.LIGHT, 0, 12),
        ComposeUtils.createFontSpec(2131296266, FontStyle.MEDIUM, 0, 12),
        ComposeUtils.createFontSpec(2131296267, FontStyle.NORMAL, 0, 12),
        ComposeUtils.createFontSpec(2131296268, FontStyle.SEMI_BOLD, 0, 12)});
    /**
     * The same six styles as listMenu, with NORMAL listed first and different first arguments.
     */
    public static final FontFamily primaryMenu = UText.fontFamilyOf(new FontRequest[]{
        ComposeUtils.createFontSpec(2131296261, FontStyle.NORMAL, 0, 12),
        ComposeUtils.createFontSpec(2131296257, FontStyle.BOLD, 0, 12),
        ComposeUtils.createFontSpec(2131296258, FontStyle.EXTRA_LIGHT, 0, 12),
        ComposeUtils.createFontSpec(2131296259, FontStyle.LIGHT, 0, 12),
        ComposeUtils.createFontSpec(2131296260, FontStyle.MEDIUM, 0, 12),
        ComposeUtils.createFontSpec(2131296262, FontStyle.SEMI_BOLD, 0, 12)});

    /**
     * Only NORMAL, BOLD and MEDIUM have specs in this family.
     */
    public static final FontFamily secondaryMenu = UText.fontFamilyOf(new FontRequest[]{
        ComposeUtils.createFontSpec(2131296281, FontStyle.NORMAL, 0, 12),
        ComposeUtils.createFontSpec(2131296282, FontStyle.BOLD, 0, 12),
        ComposeUtils.createFontSpec(2131296280, FontStyle.MEDIUM, 0, 12)});
    /**
     * Four styles, all with 0 and 12, whose first arguments are not in style order.
     */
    public static final FontFamily tertiaryMenu = UText.fontFamilyOf(new FontRequest[]{
        ComposeUtils.createFontSpec(2131296299, FontStyle.NORMAL, 0, 12),
        ComposeUtils.createFontSpec(2131296295, FontStyle.LIGHT, 0, 12),
        ComposeUtils.createFontSpec(2131296297, FontStyle.MEDIUM, 0, 12),
        ComposeUtils.createFontSpec(2131296288, FontStyle.BOLD, 0, 12)});

    static {
        UText.fontFamilyOf(new FontRequest[]{
            ComposeUtils.createFontSpec(2131296282, null, 0, 14)});
    }

    /**
     * Fourteen specs: seven styles with 0 and 12, then seven with 1 and 8. BOLD appears twice in
     * the second group, with first arguments 2131296306 and 2131296308.
     */
    public static final FontFamily editMenu = UText.fontFamilyOf(new FontRequest[]{
        ComposeUtils.createFontSpec(2131296305, FontStyle.BOLD, 0, 12),
        ComposeUtils.createFontSpec(2131296307, FontStyle.EXTRA_LIGHT, 0, 12),
        ComposeUtils.createFontSpec(2131296310, FontStyle.LIGHT, 0, 12),
        ComposeUtils.createFontSpec(2131296312, FontStyle.MEDIUM, 0, 12),
        ComposeUtils.createFontSpec(2131296314, FontStyle.NORMAL, 0, 12),
        ComposeUtils.createFontSpec(2131296315, FontStyle.SEMI_BOLD, 0, 12),
        ComposeUtils.createFontSpec(2131296317, FontStyle.THIN, 0, 12),
        ComposeUtils.createFontSpec(2131296309, FontStyle.NORMAL, 1, 8),
        ComposeUtils.createFontSpec(2131296306, FontStyle.BOLD, 1, 8),
        ComposeUtils.createFontSpec(2131296308, FontStyle.BOLD, 1, 8),
        ComposeUtils.createFontSpec(2131296311, FontStyle.LIGHT, 1, 8),
        ComposeUtils.createFontSpec(2131296313, FontStyle.MEDIUM, 1, 8),
        ComposeUtils.createFontSpec(2131296316, FontStyle.SEMI_BOLD, 1, 8),
        ComposeUtils.createFontSpec(2131296318, FontStyle.THIN, 1, 8)});

    /**
     * Three specs; the BOLD one uses 1 and 8, like the second group in editMenu.
     */
    public static final FontFamily searchMenu = UText.fontFamilyOf(new FontRequest[]{
        ComposeUtils.createFontSpec(2131296321, FontStyle.NORMAL, 0, 12),
        ComposeUtils.createFontSpec(2131296320, FontStyle.EXTRA_BOLD, 0, 12),
        ComposeUtils.createFontSpec(2131296319, FontStyle.BOLD, 1, 8)});

    /**
     * A single BLACK spec, so this family offers one style.
     */
    public static final FontFamily overflowMenu = UText.fontFamilyOf(new FontRequest[]{
        ComposeUtils.createFontSpec(2131296322, FontStyle.BLACK, 0, 12)});
}
