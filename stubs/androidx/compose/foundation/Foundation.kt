/*
 * Stand-in for Compose foundation's basic modifiers and Image (androidx.compose.foundation):
 * background and border are kept as plain elements; clickable and combinedClickable carry the
 * action that a tap on the node runs; scrolling keeps its state, nothing scrolls.
 */
package androidx.compose.foundation

import K0.PlainElement
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.node.ClickAction
import androidx.compose.ui.unit.Dp

/**
 * Each modifier here appends one element to the chain through then, and the composables emit named
 * nodes through emitNode. A node therefore carries its background, border, click action, scroll
 * state or image description as data rather than anything drawn.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(PlainElement("background", color, shape))
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier =
    then(PlainElement("background", brush, shape))
/** The same with the colour as R8 leaves Color's value class: its packed Long (R0.t_2's colours). */
fun Modifier.background(color: Long, shape: Shape = RectangleShape): Modifier = then(PlainElement("background", color, shape))
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = then(PlainElement("border", width, color))
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = then(PlainElement("border", width, brush))
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = then(PlainElement("border", border))

class BorderStroke(val width: Dp, val brush: Brush)

fun BorderStroke(width: Dp, color: Color) = BorderStroke(width, R0.W_2(color.value.toLong()))

/** The click action of clickable, combinedClickable, selectable and toggleable. */
class ClickableElement(override val enabled: Boolean, val label: String?, val onClick: () -> Unit, val onLongClick: (() -> Unit)? = null) :
    K0.r_2.Element, ClickAction {
    override fun performClick() = onClick()
}

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    then(ClickableElement(enabled, onClickLabel, onClick))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClickLabel, onClick))

/**
 * onDoubleClick is dropped, and only onClick and onLongClick reach the element, unlike Compose,
 * which runs onDoubleClick on a double tap.
 */
fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClickLabel, onClick, onLongClick))

fun Modifier.combinedClickable(
    interactionSource: MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClickLabel, onClick, onLongClick))

fun Modifier.basicMarquee(iterations: Int = 3, vararg unused: Any?): Modifier = then(PlainElement("basicMarquee"))

/** basicMarquee with its delays named (nothing scrolls headless). */
fun Modifier.basicMarquee(iterations: Int = 3, repeatDelayMillis: Int = 1200, initialDelayMillis: Int = repeatDelayMillis): Modifier =
    then(PlainElement("basicMarquee"))
/**
 * Returns the modifier unchanged, unlike Compose, where focusable makes the node able to take
 * focus.
 */
fun Modifier.focusable(enabled: Boolean = true, interactionSource: MutableInteractionSource? = null): Modifier = this
fun Modifier.indication(interactionSource: Any?, indication: Any?): Modifier = this
fun Modifier.hoverable(interactionSource: Any?, enabled: Boolean = true): Modifier = this

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) = emitNode("Image", modifier, setup = { it.description = contentDescription })

@Composable
fun Image(
    bitmap: androidx.compose.ui.graphics.ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) = emitNode("Image", modifier, setup = { it.description = contentDescription })

@Composable
fun Image(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) = emitNode("Image", modifier, setup = { it.description = contentDescription })

@Composable
fun Canvas(modifier: Modifier, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) = emitNode("Canvas", modifier)

// ---- scrolling: the state is kept, nothing scrolls ----

typealias ScrollState = Z.K0_2

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { Z.K0_2(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    then(PlainElement("verticalScroll", state))

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    then(PlainElement("horizontalScroll", state))

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFoundationApi

/**
 * Always false, unlike Compose, which reads the system's night-mode setting.
 */
fun isSystemInDarkTheme(): Boolean = false
