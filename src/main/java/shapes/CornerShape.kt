/*
 * The rounded clip of the battle-log details panel: a corner radius in dp and three corner flags,
 * whose last two take their defaults (false, true) when R8's defaults mask says so. Shapes keep
 * their sizes and build no outline (nothing is drawn headless).
 */
package shapes

import androidx.compose.foundation.shape.CornerBasedShape

class CornerShape(val radius: Float, val topSquare: Boolean, val bottomSquare: Boolean, val rounded: Boolean) :
    CornerBasedShape("CornerShape", radius, topSquare, bottomSquare, rounded) {
    constructor(radius: Float, topSquare: Boolean, bottomSquare: Boolean, rounded: Boolean, mask: Int) :
        this(radius, topSquare, if (mask and 4 != 0) false else bottomSquare, if (mask and 8 != 0) true else rounded)
}
