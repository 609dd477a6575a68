/*
 * Entry point of the headless Compose stand-in, for the start command and the tests: set content
 * on a root (or an activity, androidx/activity/compose), run what is pending (the main looper's
 * messages and the recompositions they cause), print the emitted tree as text, and act on it as a
 * user would: tap a node by its text, type into a text field, press back.
 */
package headless

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.LayoutNode
import y0.o0_2

object HeadlessCompose {
    /** Back handlers, innermost last; BackHandler and NavHost add theirs. */
    val backHandlers = ArrayList<BackEntry>()

    class BackEntry(var enabled: Boolean, var onBack: () -> Unit)

    /** Called when no back handler takes a back press (an activity finishes itself). */
    var onUnhandledBack: (() -> Unit)? = null

    /** Idles the main looper; under Robolectric this runs its due messages. */
    var idleLooper: () -> Unit = {
        try {
            Class.forName("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper").invoke(null)
        } catch (e: ClassNotFoundException) {
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    /** Composes [content] into a new root and returns its composition. */
    fun setContent(locals: List<ProvidedValue<*>> = emptyList(), content: @Composable () -> Unit): Composition {
        val root = LayoutNode("Root")
        val composition = Composition(Recomposer.Default, root, o0_2.EMPTY.plus(locals))
        composition.setContent { content() }
        runPending()
        return composition
    }

    val compositions: List<Composition> get() = Recomposer.Default.compositions.filter { !it.isDisposed }

    /** Runs looper messages and recompositions until nothing is left to do now. */
    fun runPending() {
        repeat(100) {
            idleLooper()
            if (!Recomposer.Default.recomposeAll()) {
                idleLooper()
                if (!Recomposer.Default.hasPendingWork) return
            }
        }
    }

    /** The live compositions' trees as text, one node a line. */
    fun print(): String {
        runPending()
        return compositions.joinToString("") { it.root.print().toString() }
    }

    private fun allNodes(): List<LayoutNode> {
        val out = ArrayList<LayoutNode>()
        fun walk(n: LayoutNode) {
            out.add(n)
            n.children.forEach(::walk)
        }
        compositions.forEach { walk(it.root) }
        return out
    }

    private fun LayoutNode.shows(text: String) =
        this.text == text || description == text || hint == text || labels.contains(text)

    /** Taps the node that shows [text] (exactly, else containing it): its own or nearest ancestor's click. */
    fun tap(text: String) {
        runPending()
        val nodes = allNodes()
        val target = nodes.firstOrNull { it.shows(text) }
            ?: nodes.firstOrNull { (it.text ?: "").contains(text) }
            ?: error("No node shows \"$text\"\n" + print())
        var node: LayoutNode? = target
        while (node != null) {
            val actions = node.clickActions
            if (actions.isNotEmpty()) {
                actions.first()()
                runPending()
                return
            }
            node = node.parent
        }
        error("\"$text\" is not clickable\n" + print())
    }

    /** Types [value] into the text field that shows [field] (its hint, label or value), or the only one. */
    fun type(field: String?, value: String) {
        runPending()
        val fields = allNodes().filter { it.onEdit != null }
        val target = if (field == null) fields.singleOrNull()
        else fields.firstOrNull { it.hint == field || it.editable == field || it.labels.contains(field) }
            ?: fields.firstOrNull { node -> generateSequence(node.parent) { it.parent }.take(3).any { p -> p.children.any { it.text == field } } }
        (target ?: error("No text field \"$field\"\n" + print())).onEdit!!(value)
        runPending()
    }

    /** Presses back: the innermost enabled back handler takes it, else onUnhandledBack. */
    fun back() {
        runPending()
        val entry = backHandlers.lastOrNull { it.enabled }
        if (entry != null) entry.onBack() else onUnhandledBack?.invoke()
        runPending()
    }
}
