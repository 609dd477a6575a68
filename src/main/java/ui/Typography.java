/*
 * Supplies a fixed catalog of P_2 text-style values through static factory methods, and each call
 * builds a fresh P_2 from the same nine-argument pattern. Only four positions in that pattern
 * vary: the leading value (t_2.e or a ColorPalette field), the sized value from i_2.j or J5.e_2.t,
 * a y_2 constant, and a MenuConfigs field; the rest are fixed literals. The methods share no
 * mutable state and can be called in any order. The static styles field is different: it is one
 * J4_2 built once when the class initializes, from fifteen P_2 values passed by position, so their
 * order decides which slot each one fills.
 */
package ui;

import R0.t_2;

import app.util3.i_2;

import r1.P_2;

import w0.J4_2;

import w1.y_2;

/**
 * The class is abstract and has only static members, so callers reach every style through the
 * class name and no instance is ever needed.
 */
public abstract class Typography {

    /** The styles the address form reads as fields: inputs and body text, a heading, button labels. */
    public static final P_2 inputTextStyle = captionLarge();
    public static final P_2 bodyStyle = captionLarge();
    public static final P_2 headingStyle = titleMedium();
    public static final P_2 buttonTextStyle = labelLarge();
    /** The button label style in the call form the dialog body (BattlebucksDialogContent) uses. */
    public static P_2 buttonTextStyle() {
        return buttonTextStyle;
    }
    /** The styles the spotlight card (TierDialogContent) reads as fields: the name, the tier, the badges. */
    public static final P_2 subtitleMedium = subtitleMedium();
    public static final P_2 bodyRegular = bodyRegular();
    public static final P_2 labelBold = labelSmallEmphasis();


    /**
     * The caption, overline and subtitle methods through subtitleLarge all pass t_2.e, y_2.k and
     * MenuConfigs.primaryMenu, and differ only in the number given to i_2.j, such as 10 here and
     * 12 in captionMedium. Each call allocates a new P_2, so two calls return separate objects and
     * should be compared by content, not identity.
     */
    public static final P_2 captionSmall(){
        return new P_2(t_2.e, i_2.j(10), y_2.k, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 captionMedium(){
        return new P_2(t_2.e, i_2.j(12), y_2.k, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 captionLarge(){
        return new P_2(t_2.e, i_2.j(14), y_2.k, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 captionXLarge(){
        return new P_2(t_2.e, i_2.j(16), y_2.k, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 overlineSmall(){
        return new P_2(t_2.e, i_2.j(18), y_2.k, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 overlineMedium(){
        return new P_2(t_2.e, i_2.j(20), y_2.k, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 overlineLarge(){
        return new P_2(t_2.e, i_2.j(22), y_2.k, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 subtitleSmall(){
        return new P_2(t_2.e, i_2.j(24), y_2.k, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    /**
     * Passes exactly the same arguments as overlineLarge (22, y_2.k, primaryMenu), so the two give
     * equal-valued styles, but editing one method leaves the other unchanged.
     */
    public static final P_2 subtitleMedium(){
        return new P_2(t_2.e, i_2.j(22), y_2.k, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 subtitleLarge(){
        return new P_2(t_2.e, i_2.j(51), y_2.k, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    /**
     * From here through labelXLarge the MenuConfigs field stays primaryMenu while the y_2 constant
     * changes among i, h and j. For example, titleSmall and captionSmall both pass 10 and
     * primaryMenu and differ only in y_2.h versus y_2.k.
     */
    public static final P_2 headlineSmall(){
        return new P_2(t_2.e, i_2.j(14), y_2.i, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 titleSmall(){
        return new P_2(t_2.e, i_2.j(10), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 titleMedium(){
        return new P_2(t_2.e, i_2.j(14), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 titleLarge(){
        return new P_2(t_2.e, i_2.j(16), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 bodyCompact(){
        return new P_2(t_2.e, i_2.j(17), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 bodyRegular(){
        return new P_2(t_2.e, i_2.j(24), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 bodyWide(){
        return new P_2(t_2.e, i_2.j(12), y_2.j, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 labelWide(){
        return new P_2(t_2.e, i_2.j(14), y_2.j, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 labelLarge(){
        return new P_2(t_2.e, i_2.j(15), y_2.j, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 labelXLarge(){
        return new P_2(t_2.e, i_2.j(18), y_2.j, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777176);
    }




    /**
     * The display family switches to MenuConfigs.overflowMenu and y_2.m and passes the largest
     * numbers to i_2.j in this class, ranging from 70 here down to 32 in displayLarge.
     */
    public static final P_2 displayHero(){
        return new P_2(t_2.e, i_2.j(70), y_2.m, null, MenuConfigs.overflowMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 displayXXLarge(){
        return new P_2(t_2.e, i_2.j(63), y_2.m, null, MenuConfigs.overflowMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 displayXLarge(){
        return new P_2(t_2.e, i_2.j(58), y_2.m, null, MenuConfigs.overflowMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 displayLargeEmphasis(){
        return new P_2(t_2.e, i_2.j(55), y_2.m, null, MenuConfigs.overflowMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 displayMedium(){
        return new P_2(t_2.e, i_2.j(34), y_2.m, null, MenuConfigs.overflowMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 displayLarge(){
        return new P_2(t_2.e, i_2.j(32), y_2.m, null, MenuConfigs.overflowMenu, 0L, 0, 0L, 16777176);
    }


    /**
     * One of five methods, with titleSmallEmphasis, bodyMediumEmphasis, bodySmallEmphasis and
     * codeBlock, whose leading argument is a ColorPalette field instead of t_2.e and whose sized
     * value comes from J5.e_2.t rather than i_2.j. A change to how i_2.j behaves therefore does
     * not reach these five.
     */
    public static final P_2 bodyLargeEmphasis(){
        return new P_2(ColorPalette.emphasisColor, J5.e_2.t(10), y_2.h, null, MenuConfigs.searchMenu, 0L, 0, 0L, 16777176);
    }

    /**
     * bodyXLarge through displaySmallAlt all pass MenuConfigs.editMenu. Their numbers run from 8
     * here to 14, and the y_2 constant varies among h, i and k.
     */
    public static final P_2 bodyXLarge(){
        return new P_2(t_2.e, i_2.j(8), y_2.h, null, MenuConfigs.editMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 headlineLargeAlt(){
        return new P_2(t_2.e, i_2.j(14), y_2.h, null, MenuConfigs.editMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 titleLargeAlt(){
        return new P_2(t_2.e, i_2.j(12), y_2.h, null, MenuConfigs.editMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 bodyLargeAlt(){
        return new P_2(t_2.e, i_2.j(11), y_2.h, null, MenuConfigs.editMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 titleMediumAlt(){
        return new P_2(t_2.e, i_2.j(12), y_2.i, null, MenuConfigs.editMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 headlineSmallAlt(){
        return new P_2(t_2.e, i_2.j(14), y_2.k, null, MenuConfigs.editMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 displaySmallAlt(){
        return new P_2(t_2.e, i_2.j(10), y_2.k, null, MenuConfigs.editMenu, 0L, 0, 0L, 16777176);
    }

    /**
     * The tertiaryMenu group. labelTiny passes the same 10 and y_2.k as displaySmallAlt and
     * captionSmall and differs from them only in its MenuConfigs field.
     */
    public static final P_2 bodyTiny(){
        return new P_2(t_2.e, i_2.j(10), y_2.h, null, MenuConfigs.tertiaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 labelXSmall(){
        return new P_2(t_2.e, i_2.j(8), y_2.k, null, MenuConfigs.tertiaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 labelMedium(){
        return new P_2(t_2.e, i_2.j(12), y_2.k, null, MenuConfigs.tertiaryMenu, 0L, 0, 0L, 16777176);
    }

    /** The label style of the friend cards' pills: labelMedium under the name their screen calls. */
    public static final P_2 labelStyle(){
        return labelMedium();
    }

    /** The "@name" line of a friend card: labelSmall under the name its screen calls. */
    public static final P_2 usernameStyle(){
        return labelSmall();
    }

    public static final P_2 labelTiny(){
        return new P_2(t_2.e, i_2.j(10), y_2.k, null, MenuConfigs.tertiaryMenu, 0L, 0, 0L, 16777176);
    }


    /**
     * The secondaryMenu group mixes both construction paths. titleSmallEmphasis,
     * bodyMediumEmphasis and bodySmallEmphasis take a ColorPalette color with J5.e_2.t, while
     * labelSmall and labelSmallEmphasis use t_2.e with i_2.j.
     */
    public static final  P_2 titleSmallEmphasis(){
        return new P_2(ColorPalette.emphasisColor, J5.e_2.t(12), y_2.j, null, MenuConfigs.secondaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final  P_2 bodyMediumEmphasis(){
        return new P_2(ColorPalette.secondaryEmphasisColor, J5.e_2.t(10), y_2.h, null, MenuConfigs.secondaryMenu, 0L, 0, 0L, 16777176);
    }


    public static final  P_2 labelSmall(){
        return new P_2(t_2.e, i_2.j(12), y_2.h, null, MenuConfigs.secondaryMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 bodySmallEmphasis(){
        return new P_2(ColorPalette.emphasisColor, J5.e_2.t(10), y_2.i, null, MenuConfigs.secondaryMenu, 0L, 0, 0L, 16777176);
    }

    /**
     * Despite its name this uses t_2.e and i_2.j, not a ColorPalette field, and it matches
     * labelMedium's 12 and y_2.k, differing only in MenuConfigs.secondaryMenu versus tertiaryMenu.
     */
    public static final P_2 labelSmallEmphasis(){
        return new P_2(t_2.e, i_2.j(12), y_2.k, null, MenuConfigs.secondaryMenu, 0L, 0, 0L, 16777176);
    }



    /**
     * All mono methods pass MenuConfigs.listMenu. The number each gives i_2.j does not follow the
     * name suffix: monoMedium passes 16, while monoXLarge passes 14 and monoLarge passes 13.
     */
    public static final P_2 monoHero(){
        return new P_2(t_2.e, i_2.j(18), y_2.i, null, MenuConfigs.listMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 monoXLarge(){
        return new P_2(t_2.e, i_2.j(14), y_2.i, null, MenuConfigs.listMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 monoLarge(){
        return new P_2(t_2.e, i_2.j(13), y_2.i, null, MenuConfigs.listMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 monoMedium(){
        return new P_2(t_2.e, i_2.j(16), y_2.k, null, MenuConfigs.listMenu, 0L, 0, 0L, 16777176);
    }

    public static final P_2 monoSmall(){
        return new P_2(t_2.e, i_2.j(12), y_2.j, null, MenuConfigs.listMenu, 0L, 0, 0L, 16777176);
    }




    /**
     * The only method that pairs ColorPalette.codeColor with MenuConfigs.listMenu, using
     * J5.e_2.t(18). Like every method above it returns a new object, unlike the shared styles
     * instance that follows.
     */
    public static final P_2 codeBlock(){
        return new P_2(ColorPalette.codeColor, J5.e_2.t(18), y_2.j, null, MenuConfigs.listMenu, 0L, 0, 0L, 16777176);
    }


    // Theme styles carry no color of their own (0L), unlike the styles returned above
    public static final J4_2 styles =new J4_2(
        new P_2(0L, i_2.j(57), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
        new P_2(0L, i_2.j(45), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
        new P_2(0L, i_2.j(36), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
        new P_2(0L, i_2.j(32), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
        new P_2(0L, i_2.j(28), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
        new P_2(0L, i_2.j(24), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
        new P_2(0L, i_2.j(22), y_2.i, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
        new P_2(0L, i_2.j(16), y_2.i, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
        new P_2(0L, i_2.j(14), y_2.i, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
            new P_2(0L, i_2.j(16), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
            new P_2(0L, i_2.j(14), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
            new P_2(0L, i_2.j(12), y_2.h, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
            new P_2(0L, i_2.j(20), y_2.i, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
            new P_2(0L, i_2.j(16), y_2.i, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177),
            new P_2(0L, i_2.j(14), y_2.i, null, MenuConfigs.primaryMenu, 0L, 0, 0L, 16777177)
    );


}
