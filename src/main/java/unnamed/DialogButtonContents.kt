/*
 * The label of the merged dialog content's single button (unnamed.ComposeLambda kind 0): OK.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

object DialogButtonContents {
    @JvmField
    val content = object : Function3<RowScope, y0.m, Int, Unit> {
        override fun invoke(scope: RowScope, composer: y0.m, changed: Int) = Text("OK")
    }
}
