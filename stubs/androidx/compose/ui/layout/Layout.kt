/*
 * Stand-in for Compose UI's layout entry points (androidx.compose.ui.layout): Layout, the
 * measure-policy types, ContentScale and the positioning modifiers. emitNode is the one place
 * where the real-name composables emit a node: a node group holding a LayoutNode with the
 * materialized modifier, then the content as its children. Measure policies are stored, never
 * called.
 */
package androidx.compose.ui.layout

import K0.PlainElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NamedPolicy
import y0.p_2

typealias MeasurePolicy = g1.N_2
typealias ContentScale = g1.k_2

/** Placeable: a measured child (its size), placed by a placement scope; nothing is placed here. */
open class Placeable(open val width: Int = 0, open val height: Int = 0) {
    /** R8's names of width and height. */
    val a: Int get() = width
    val b: Int get() = height
    open val measuredWidth: Int get() = width
    open val measuredHeight: Int get() = height

    abstract class PlacementScope {
        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) {}
        fun Placeable.place(position: androidx.compose.ui.unit.IntOffset, zIndex: Float = 0f) {}
        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) {}
        fun Placeable.placeRelative(position: androidx.compose.ui.unit.IntOffset, zIndex: Float = 0f) {}
        fun Placeable.placeWithLayer(x: Int, y: Int, zIndex: Float = 0f, layerBlock: Any? = null) {}
        fun Placeable.placeRelativeWithLayer(x: Int, y: Int, zIndex: Float = 0f, layerBlock: Any? = null) {}
    }
}

/** Measurable: measured, it gives a placeable of no size (nothing is laid out). */
interface Measurable {
    val parentData: Any? get() = null
    fun measure(constraints: Constraints): Placeable = Placeable(0, 0)
    fun minIntrinsicWidth(height: Int): Int = 0
    fun maxIntrinsicWidth(height: Int): Int = 0
    fun minIntrinsicHeight(width: Int): Int = 0
    fun maxIntrinsicHeight(width: Int): Int = 0

    /** R8's name of measure (constraints packed). */
    fun u(constraints: Long): Placeable = measure(Constraints(constraints))
}

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<Any, Int> get() = emptyMap()
    fun placeChildren() {}
}

/** MeasureScope: reports a layout's size and how it places its children. */
interface MeasureScope : androidx.compose.ui.unit.Density {
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection get() = androidx.compose.ui.unit.LayoutDirection.Ltr
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f

    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int> = emptyMap(), placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        object : MeasureResult {
            override val width = width
            override val height = height
            override val alignmentLines = alignmentLines
        }

    companion object {
        /** R8's name of layout(width, height, placementBlock). */
        @JvmStatic
        fun e0(scope: MeasureScope, width: Int, height: Int, placementBlock: Function1<Placeable.PlacementScope, Unit>): MeasureResult =
            scope.layout(width, height) { placementBlock(this) }
    }
}

/** SubcomposeMeasureScope: composes a slot's content during measure (never, headless). */
interface SubcomposeMeasureScope : MeasureScope {
    fun subcompose(slotId: Any?, content: @Composable () -> Unit): List<Measurable> = emptyList()
}

/** A measure policy that only names its layout. */
class NamedMeasurePolicy(override val policyName: String) : g1.N_2, NamedPolicy {
    override fun toString() = policyName
}

/** Emits one node of [kind] with [modifier]; [setup] fills it on every composition; [content] gives its children. */
@Composable
inline fun emitNode(
    kind: String,
    modifier: Modifier = Modifier,
    policy: Any? = null,
    setup: (LayoutNode) -> Unit = {},
    content: () -> Unit = {},
) {
    val composer = currentComposer as p_2
    composer.startReplaceGroup(kind.hashCode())
    composer.startReusableNode()
    if (composer.inserting) composer.createNode { LayoutNode(kind) } else composer.useNode()
    val node = composer.currentNode as LayoutNode
    node.modifier = K0.a_2.materialize(composer, modifier)
    if (policy != null) node.measurePolicy = policy
    node.locals = composer.currentCompositionLocalMap
    setup(node)
    content()
    composer.endNode()
    composer.endReplaceGroup()
}

@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) =
    emitNode("Layout", modifier, measurePolicy) { content() }

@Composable
fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) = emitNode("Layout", modifier, measurePolicy)

/** The positions the code asks for: nothing is laid out, so they are zero. */
interface LayoutCoordinates {
    val size: androidx.compose.ui.unit.IntSize get() = androidx.compose.ui.unit.IntSize.Zero
    val isAttached: Boolean get() = true
}

object ZeroCoordinates : LayoutCoordinates

fun LayoutCoordinates.positionInRoot() = androidx.compose.ui.geometry.Offset.Zero
fun LayoutCoordinates.positionInWindow() = androidx.compose.ui.geometry.Offset.Zero
fun LayoutCoordinates.boundsInRoot() = androidx.compose.ui.geometry.Rect.Zero
fun LayoutCoordinates.boundsInWindow() = androidx.compose.ui.geometry.Rect.Zero

/** Called after layout, which never runs here. */
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    then(PlainElement("onGloballyPositioned", onGloballyPositioned))

fun Modifier.onSizeChanged(onSizeChanged: (androidx.compose.ui.unit.IntSize) -> Unit): Modifier =
    then(PlainElement("onSizeChanged", onSizeChanged))

fun Modifier.layout(measure: Any): Modifier = then(PlainElement("layout", measure))
fun Modifier.layoutId(layoutId: Any): Modifier = then(PlainElement("layoutId", layoutId))
