/*
 * The rounded clip of the battle-log details panel: radius dp on the corners the flags select
 * (top corners, and the bottom ones unless bottomSquare). R8's defaults mask picks the default
 * flags. Shapes keep their sizes and build no outline (nothing is drawn headless).
 */
package shapes

import androidx.compose.foundation.shape.CornerBasedShape

class CornerShape(val radius: Float, val topSquare: Boolean, val bottomSquare: Boolean, val rounded: Boolean) :
    CornerBasedShape("CornerShape", radius, topSquare, bottomSquare, rounded) {
    constructor(radius: Float, topSquare: Boolean, bottomSquare: Boolean, rounded: Boolean, mask: Int) :
        this(radius, topSquare, if (mask and 4 != 0) false else bottomSquare, if (mask and 8 != 0) true else rounded)
}
