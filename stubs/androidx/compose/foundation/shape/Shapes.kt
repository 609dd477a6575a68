/*
 * Stand-in for Compose foundation's shapes (androidx.compose.foundation.shape): shapes keep their
 * corner sizes and build no outline (nothing is drawn). R8's names: m0.f_2.a = CircleShape,
 * m0.f_2.b(..) = RoundedCornerShape.
 */
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

open class CornerBasedShape(val name: String, vararg val corners: Any?) : Shape {
    /**
     * Always returns a rectangle outline of the given size whatever the corners hold, while the
     * library's rounded and cut shapes build outlines that follow their corners.
     */
    override fun e(size: Long, layoutDirection: LayoutDirection, density: Density): Outline = R0.RectangleOutline(size)
    override fun toString() = name
}

class RoundedCornerShape(vararg corners: Any?) : CornerBasedShape("RoundedCornerShape", *corners)
class CutCornerShape(vararg corners: Any?) : CornerBasedShape("CutCornerShape", *corners)

fun RoundedCornerShape(size: Dp) = RoundedCornerShape(size as Any)
fun RoundedCornerShape(percent: Int) = RoundedCornerShape(percent as Any)
fun RoundedCornerShape(size: Float) = RoundedCornerShape(size as Any)
fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)) =
    RoundedCornerShape(topStart as Any, topEnd, bottomEnd, bottomStart)
fun RoundedCornerShape(topStartPercent: Int = 0, topEndPercent: Int = 0, bottomEndPercent: Int = 0, bottomStartPercent: Int = 0) =
    RoundedCornerShape(topStartPercent as Any, topEndPercent, bottomEndPercent, bottomStartPercent)
fun CutCornerShape(size: Dp) = CutCornerShape(size as Any)

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)

class GenericShape(val builder: Any) : CornerBasedShape("GenericShape")
