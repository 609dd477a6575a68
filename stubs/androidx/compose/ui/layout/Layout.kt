/*
 * Stand-in for Compose UI's layout entry points (androidx.compose.ui.layout): Layout, the
 * measure-policy types, ContentScale and the positioning modifiers. emitNode is the one place
 * where the real-name composables emit a node: a node group holding a LayoutNode with the
 * materialized modifier, then the content as its children. Measure policies are stored, never
 * called.
 */
package androidx.compose.ui.layout

import K0.PlainElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NamedPolicy
import y0.p_2

typealias MeasurePolicy = g1.N_2
typealias ContentScale = g1.k_2
typealias Placeable = g1.Z_2
typealias Measurable = g1.M_2
typealias MeasureScope = g1.P_2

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
