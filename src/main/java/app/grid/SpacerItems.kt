/*
 * Draws one fixed-size placeholder box for each grid item and ignores the scope and index it
 * receives. Apart from drawing, its only logic decides when the previous output can be reused.
 */
package app.grid

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layout.BoxLayout
import app.modifiers.placeholderStyle
import app.util3.intToFloatDp
import app.util3.intWidthScale
import kotlin.jvm.functions.Function4

// Grid item content: a fixed-size placeholder cell; the index is not used
object SpacerItems : Function4<g0.n_2, Int, Composer, Int, Unit> {
    override fun invoke(scope: g0.n_2, index: Int, composer: Composer, changed: Int) {
        // The previous output is reused only when bit 0x80 of changed is set, bit 0x01 is clear
        // and the composer allows skipping. In every other case the box is emitted again.
        if (changed and 0x81 == 0x80 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BoxLayout(
                modifier = Modifier.width(intWidthScale(167)).height(intToFloatDp(167)).placeholderStyle(),
                composer = composer,
                changed = 0
            )
        }
    }
}
