/*
 * Draws an icon with a text label. It runs only when the composer cannot skip the call, and it
 * ignores the String argument.
 */
package app.game

import app.privacy.getString3
import components.IconWithText
import y0.m
import y0.p_2

object IconLabelComposable : Function3<String, m, Int, Unit> {
    override fun invoke(it: String, composer: m, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as p_2).D()) {
            composer.R()
        } else {
            // The icon and label come from fixed resource ids; the row keeps its default modifier.
            IconWithText(
                x5.n_2.v(2131231013, composer, 0),
                getString3(composer, 2131820626),
            )
        }
    }
}
