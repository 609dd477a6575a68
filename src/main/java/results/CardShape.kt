/* The game-result card's shape: a rectangle with rounded corners (16 dp). */
package results

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class CardShape : Shape by RoundedCornerShape(16.dp)
