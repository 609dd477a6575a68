/*
 * Emits the rewards header at full width, with a value derived from the screen width passed
 * alongside the modifier. It reuses the previous output when the caller reports no change.
 */
package app.rewards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.headers.RewardsHeader
import app.util.appContext
import kotlin.jvm.functions.Function3

// Sticky header content of the rewards list
object StickyHeader : Function3<androidx.compose.foundation.lazy.a_2, Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.foundation.lazy.a_2, composer: Composer, p3: Int) {
        // Output is skipped only when bit 16 of p3 is set, bit 1 is clear and the composer can
        // skip.
        if (p3 and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.y(
                androidx.compose.foundation.layout.c_2.g(Modifier, 1.0f)
            )
            // The value below is 16 × screen width in dp / 393.02. A 360 dp wide screen gets about
            // 14.66 and a 411.43 dp screen about 16.75. The resources are read again on each
            // recomposition, so the value follows the current display metrics.
            val context = appContext
            RewardsHeader(
                modifier = androidx.compose.foundation.layout.a_2.n(
                    modifier,
                    // Horizontal padding scaled from a 393.02 dp wide reference screen
                    (16 * (
                        context.resources.displayMetrics.widthPixels.toFloat() / context.resources.displayMetrics.density
                    ) / 393.01999).toFloat(),
                    0.0f,
                    2
                ),
                composer = composer,
                changed = 0
            )
        }
    }
}
