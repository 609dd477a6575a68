/*
 * Provides two reusable Modifier transforms that add a border to the modifier they receive. One
 * draws a gradient border with rounded corners, and the other draws a dark grey border in a
 * caller-given shape with a 1dp inner inset.
 */
package app.battle.challenge

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BackgroundModifierLambda(private val colors: List<Color>, private val width: Dp) : (Modifier) -> Modifier {
    /**
     * The Int 80 is a percentage corner size, not dp. Brush.linearGradient with default offsets
     * runs from the top-left to the bottom-right corner.
     */
    override fun invoke(modifier: Modifier): Modifier =
        modifier.border(width, Brush.linearGradient(colors), RoundedCornerShape(80))
}

class OutlineModifierLambda(private val width: Dp, private val shape: Shape) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.border(width, Color.DarkGray, shape).padding(1.dp)
}
