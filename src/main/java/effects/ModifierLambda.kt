/* A modifier factory R8 merged under one class; variant 10 marks the selected stat label with an underline in the primary text colour. */
package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

class ModifierLambda(private val variant: Int) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = modifier.drawBehind {
        drawLine(Color(theme.Palette.primaryText.toULong()), Offset(0f, size.height), Offset(size.width, size.height), 2f)
    }
}
