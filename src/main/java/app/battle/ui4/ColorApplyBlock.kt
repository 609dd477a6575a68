/*
 * Given a modifier, this returns it with a rectangular background of the stored color appended. It
 * can be passed anywhere a (Modifier) -> Modifier is expected.
 */
package app.battle.ui4

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

class ColorApplyBlock(val color: Color) : (Modifier) -> Modifier {
    override fun invoke(p1: Modifier): Modifier {
        val color1 = color
        return p1.background(
            color1,
            RectangleShape
        )
    }
}
