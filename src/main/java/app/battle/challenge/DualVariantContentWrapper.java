/*
 * Forwards to ComposeHelpers.DrawText or UiHelpers.SectionTitle, chosen by which constructor built
 * the instance. Both constructors fill the same six fields but take their parameters in different
 * orders. The parameter types differ by position, so the compiler picks the matching constructor
 * and thus the variant. invoke switches on variant, and both branches pass identical arguments.
 * Both callees take the converted flag value second and the y0.m last.
 */
package app.battle.challenge;

import app.ui.helpers.ComposeHelpers;
import app.mapper.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualVariantContentWrapper implements Function2 {
    // Selects which composable the wrapper forwards to.
    public final int variant;
    public final long enabled;
    public final String modifier;
    public final r1.P_2 onClick;
    public final int style;
    public final int then;
    public final K0.r_2 layoutModifier;

    /**
     * A String as the first parameter selects this constructor and variant 0, which calls
     * DrawText.
     */
    public DualVariantContentWrapper(String modifier, r1.P_2 onClick, int style, K0.r_2 layoutModifier, long enabled, int then) {
        this.variant = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.style = style;
        this.layoutModifier = layoutModifier;
        this.enabled = enabled;
        this.then = then;
    }

    /**
     * Only variant 0 or 1 is ever stored, so default always means SectionTitle.
     */
    @Override
    public final Object invoke(Object obj, Object num) {
        switch (this.variant) {
            case 0:
                {
                    y0.m currentComposer = (y0.m) obj;
                    ((Number) num).intValue();
                    // then has bit 0 set before y0.d_2.P, so 6 becomes 7; style is a separate int
                    // passed first and is not altered.
                    int updatedBitmask = y0.d_2.P(this.then | 1);
                    ComposeHelpers.DrawText(this.style, updatedBitmask, this.enabled, this.layoutModifier, this.modifier, this.onClick, currentComposer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    y0.m currentComposer = (y0.m) obj;
                    ((Number) num).intValue();
                    int updatedBitmask = y0.d_2.P(this.then | 1);
                    UiHelpers.SectionTitle(this.style, updatedBitmask, this.enabled, this.layoutModifier, this.modifier, this.onClick, currentComposer);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * A K0.r_2 as the first parameter selects this constructor and variant 1, even though it
     * stores the same fields as the other constructor.
     */
    public DualVariantContentWrapper(K0.r_2 layoutModifier, String modifier, r1.P_2 onClick, long enabled, int style, int then) {
        this.variant = 1;
        this.layoutModifier = layoutModifier;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.style = style;
        this.then = then;
    }
}
