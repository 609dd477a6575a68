/*
 * Stand-in for Compose UI's LayoutNode and ComposeUiNode, headless: the node every composable
 * emits. It keeps what a user sees and can act on (its kind from the measure policy, its text,
 * text-field value and change handler, image description, and the click and semantics elements of
 * its modifier) and its children, and prints as text. Nothing is measured, placed or drawn.
 * i1.j_2 holds ComposeUiNode's Constructor and setters under R8's names.
 */
package androidx.compose.ui.node

import K0.elements
import K0.r_2
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocal
import y0.o0_2

/** Implemented by the nodes' modifier elements that a user can see or act on. */
interface SemanticsSource {
    /** Words to print for this element, or null. */
    fun describe(): String? = null
}

/** A modifier element with a click action (clickable, combinedClickable, selectable, toggleable). */
interface ClickAction : SemanticsSource {
    val enabled: Boolean
    fun performClick()
    override fun describe(): String? = if (enabled) "[click]" else "[click, disabled]"
}

/** A modifier element that names its node (contentDescription, testTag). */
interface NodeLabel : SemanticsSource {
    val label: String
}

open class LayoutNode(var kind: String = "Layout") : ComposeUiNode {
    var composition: Composition? = null
    var modifier: r_2 = r_2.Companion
    var measurePolicy: Any? = null
        set(value) {
            field = value
            val name = (value as? NamedPolicy)?.policyName
            if (name != null && kind == "Layout") kind = name
        }
    var compositeKeyHash = 0
    var locals: o0_2 = o0_2.EMPTY
    var parent: LayoutNode? = null
        private set
    private val childList = ArrayList<LayoutNode>()
    val children: List<LayoutNode> get() = childList

    /** Text shown by a text node. */
    var text: String? = null
    /** A text field's value and its change handler. */
    var editable: String? = null
    var onEdit: ((String) -> Unit)? = null
    /** A text field's label or placeholder, when the composable gives one. */
    var hint: String? = null
    /** An image's content description. */
    var description: String? = null
    /** A node-level action (for composables that are clickable without a modifier). */
    var onClick: (() -> Unit)? = null
    var enabled: Boolean = true
    /** An AndroidView's view. */
    var view: android.view.View? = null
    /** Extra words for the printout (a dialog, a checked switch ...). */
    var note: String? = null

    fun setChildren(nodes: List<LayoutNode>) {
        for (old in childList) if (old.parent === this && old !in nodes) old.parent = null
        childList.clear()
        childList.addAll(nodes)
        for (n in nodes) n.parent = this
    }

    /** Invalidating measurement, placement and drawing: nothing to redo in the headless tree. */
    fun invalidate() {}

    fun detach() {
        parent = null
    }

    fun <T> readLocal(local: CompositionLocal<T>): T = locals.read(local)

    /** Click actions of the node itself and of its modifier. */
    val clickActions: List<() -> Unit>
        get() {
            val out = ArrayList<() -> Unit>()
            if (enabled) onClick?.let { out.add(it) }
            for (e in modifier.elements) if (e is ClickAction && e.enabled) out.add(e::performClick)
            return out
        }

    val labels: List<String> get() = modifier.elements.filterIsInstance<NodeLabel>().map { it.label }

    /** One line: kind, what it shows, what it does. */
    fun line(): String = buildString {
        append(kind)
        text?.let { append(" \"").append(it).append('"') }
        editable?.let { append(" value=\"").append(it).append('"') }
        hint?.let { append(" hint=\"").append(it).append('"') }
        description?.let { append(" desc=\"").append(it).append('"') }
        if (onClick != null) append(if (enabled) " [click]" else " [click, disabled]")
        for (e in modifier.elements) {
            if (e is SemanticsSource) e.describe()?.let { append(' ').append(it) }
        }
        note?.let { append(" (").append(it).append(')') }
    }

    /** Whether printing this node adds anything (layout-only containers are folded away). */
    val isPlain: Boolean
        get() = text == null && editable == null && description == null && onClick == null && note == null &&
            modifier.elements.none { it is SemanticsSource && it.describe() != null } && kind in PlainKinds

    fun print(out: StringBuilder = StringBuilder(), indent: Int = 0): StringBuilder {
        var childIndent = indent
        if (!isPlain) {
            repeat(indent) { out.append("  ") }
            out.append(line()).append('\n')
            childIndent = indent + 1
        }
        for (child in children) child.print(out, childIndent)
        return out
    }

    override fun toString() = line()

    companion object {
        val PlainKinds = setOf("Layout", "Box", "Row", "Column", "Root", "Spacer")
    }
}

/**
 * ComposeUiNode: the node type layouts create, with its constructor and setters (R8's i1.j_2) as
 * the half-decompiled layouts name them.
 */
interface ComposeUiNode {
    companion object {
        val Constructor: () -> LayoutNode get() = i1.j_2.b
        val SetMeasurePolicy: ComposeUiNode.(Any?) -> Unit get() = i1.j_2.f
        val SetModifier: ComposeUiNode.(Any?) -> Unit get() = i1.j_2.c
        val SetResolvedCompositionLocals: ComposeUiNode.(Any?) -> Unit get() = i1.j_2.e
        val SetCompositeKeyHash: ComposeUiNode.(Any?) -> Unit get() = i1.j_2.i
    }
}

/** A measure policy that names the layout it belongs to (Box, Row, Column ...). */
interface NamedPolicy {
    val policyName: String
}
