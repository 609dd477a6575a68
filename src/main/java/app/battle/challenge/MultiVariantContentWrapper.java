/*
 * Forwards to one of three unrelated composables, chosen once by which constructor built the
 * instance. Each constructor fixes variant and stores its arguments in shared Object fields.
 * invoke then switches on variant and casts the fields back to the types that constructor stored.
 * The casts match because the fields are final and set only by these constructors. All three
 * branches set bit 0 of then before y0.d_2.P and return Unit.
 */
package app.battle.challenge;

import app.friends.AudienceOption;
import app.mapper2.ScreenUtils;
import app.ui.shared.SharedComposables;
import app.ui7.UiComponents;
import app.userprofile.PhoneAuthViewModel;
import challenge.ChallengeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiVariantContentWrapper implements Function2 {
    // Selects which composable the wrapper forwards to.
    public final int variant;
    /**
     * These four Object fields hold different things per variant; for example, modifier is a
     * String in variant 0, a ChallengeViewModel in variant 1 and a Function1 in variant 2.
     */
    public final Object width;
    public final Object value;
    public final Object style;
    public final Object modifier;
    public final boolean onClick;
    public final int then;

    /**
     * Variant 0: width holds a K0.r_2, value and modifier hold Strings, and style holds a
     * Function1, as ScreenUtils.OtpRow expects.
     */
    public MultiVariantContentWrapper(K0.r_2 width, String value, Function1 style, String modifier, boolean onClick, int then) {
        this.variant = 0;
        this.width = width;
        this.value = value;
        this.style = style;
        this.modifier = modifier;
        this.onClick = onClick;
        this.then = then;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        // variant is only ever 0, 1 or 2, so default handles exactly variant 2.
        switch (this.variant) {
            case 0:
                {
                    y0.m currentComposer = (y0.m) obj;
                    ((Number) num).intValue();
                    int updatedBitmask = y0.d_2.P(this.then | 1);
                    ScreenUtils.OtpRow((K0.r_2) this.width, (String) this.value, (Function1) this.style, (String) this.modifier, this.onClick, currentComposer, updatedBitmask);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    y0.m currentComposer = (y0.m) obj;
                    ((Number) num).intValue();
                    int updatedBitmask = y0.d_2.P(this.then | 1);
                    // Variant 1 reads modifier as the ChallengeViewModel and style as the
                    // PhoneAuthViewModel, mirroring how the second constructor stored them.
                    SharedComposables.userDetailScreen$lambda$10$lambda$9$lambda$6((O3.y_2) this.width, (ChallengeViewModel) this.modifier, (PhoneAuthViewModel) this.style, (String) this.value, this.onClick, currentComposer, updatedBitmask);
                    return Unit.INSTANCE;
                }
            // Reached for variant 2, where value holds an AudienceOption and both style and
            // modifier hold Function1 values.
            default:
                {
                    y0.m currentComposer = (y0.m) obj;
                    ((Number) num).intValue();
                    int updatedBitmask = y0.d_2.P(this.then | 1);
                    UiComponents.SelectionToggleGroup((K0.r_2) this.width, this.onClick, (AudienceOption) this.value, (Function1) this.style, (Function1) this.modifier, currentComposer, updatedBitmask);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Because its first parameter is an O3.y_2 rather than a K0.r_2, overload resolution selects
     * this constructor, and it sets variant 1.
     */
    public MultiVariantContentWrapper(O3.y_2 navController, ChallengeViewModel challengeViewModel, PhoneAuthViewModel phoneAuthViewModel, String value, boolean onClick, int then) {
        this.variant = 1;
        this.width = navController;
        this.modifier = challengeViewModel;
        this.style = phoneAuthViewModel;
        this.value = value;
        this.onClick = onClick;
        this.then = then;
    }

    /**
     * The boolean in second position distinguishes this constructor from the variant 0 one, whose
     * second parameter is a String; it sets variant 2.
     */
    public MultiVariantContentWrapper(K0.r_2 width, boolean onClick, AudienceOption audienceOption, Function1 style, Function1 modifier, int then) {
        this.variant = 2;
        this.width = width;
        this.onClick = onClick;
        this.value = audienceOption;
        this.style = style;
        this.modifier = modifier;
        this.then = then;
    }
}
