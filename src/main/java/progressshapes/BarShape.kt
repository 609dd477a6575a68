/* The game-result progress bar's shape: a pill (fully rounded ends). */
package progressshapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class BarShape : Shape by RoundedCornerShape(50)
