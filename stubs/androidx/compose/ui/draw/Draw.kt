/*
 * Stand-in for Compose UI's drawing modifiers (androidx.compose.ui.draw) and zIndex: nothing is
 * drawn, so they are kept as plain elements and their draw blocks never run.
 */
package androidx.compose.ui.draw

import K0.PlainElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.clip(shape: Shape): Modifier = then(PlainElement("clip", shape))
fun Modifier.alpha(alpha: Float): Modifier = then(PlainElement("alpha", alpha))
fun Modifier.scale(scale: Float): Modifier = then(PlainElement("scale", scale))
fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier = then(PlainElement("scale", scaleX, scaleY))
fun Modifier.rotate(degrees: Float): Modifier = then(PlainElement("rotate", degrees))
fun Modifier.blur(radius: Dp, edgeTreatment: BlurredEdgeTreatment = BlurredEdgeTreatment.Rectangle): Modifier =
    then(PlainElement("blur", radius))
/**
 * Keeps radiusX only, so radiusY is dropped; Compose blurs by both radii.
 */
fun Modifier.blur(radiusX: Dp, radiusY: Dp, edgeTreatment: BlurredEdgeTreatment = BlurredEdgeTreatment.Rectangle): Modifier =
    then(PlainElement("blur", radiusX))
/**
 * Keeps elevation only: shape, clip and both colours are ignored, unlike Compose, whose shadow
 * draws with all of them.
 */
fun Modifier.shadow(
    elevation: Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape, clip: Boolean = elevation > Dp(0f),
    ambientColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black,
    spotColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black,
): Modifier = then(PlainElement("shadow", elevation))
fun Modifier.drawBehind(onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit): Modifier =
    then(PlainElement("drawBehind", onDraw))
fun Modifier.drawWithContent(onDraw: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit): Modifier =
    then(PlainElement("drawWithContent", onDraw))
fun Modifier.drawWithCache(onBuildDrawCache: Any): Modifier = then(PlainElement("drawWithCache", onBuildDrawCache))
/**
 * Keeps the painter only; contentScale is ignored, though Compose scales the painter by it.
 */
fun Modifier.paint(painter: androidx.compose.ui.graphics.painter.Painter, contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Inside): Modifier =
    then(PlainElement("paint", painter))

@JvmInline
value class BlurredEdgeTreatment(val shape: Shape?) {
    companion object {
        val Rectangle = BlurredEdgeTreatment(androidx.compose.ui.graphics.RectangleShape)
        val Unbounded = BlurredEdgeTreatment(null)
    }
}

/** The drawing modifiers under R8's class name: a = drawBehind, c = drawWithContent (kept undrawn). */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, onDraw: Any): Modifier = modifier.then(PlainElement("drawBehind", onDraw))
    @JvmStatic fun c(modifier: Modifier, onDraw: Any): Modifier = modifier.then(PlainElement("drawWithContent", onDraw))
}
