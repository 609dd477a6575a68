/*
 * Entry point of the headless Compose stand-in, for the start command and the tests: set content
 * on a root (or an activity, androidx/activity/compose), run what is pending (the main looper's
 * messages and the recompositions they cause), print the emitted tree as text, and act on it as a
 * user would: tap a node by its text, type into a text field, press back.
 */
package headless

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import y0.o0_2

object HeadlessCompose {
    /** Where back() goes: the activity's dispatcher once it set content, else the root host's. */
    var backDispatcher: OnBackPressedDispatcher? = null

    /** Called when no back handler takes a back press on a plain root (an activity finishes itself). */
    var onUnhandledBack: (() -> Unit)? = null

    /**
     * The owner a plain root's content gets (an activity's setContent gives the activity):
     * always resumed, with its own view-model store and back-press dispatcher.
     */
    class RootHost : OnBackPressedDispatcherOwner, ViewModelStoreOwner {
        private val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
        override val viewModelStore = ViewModelStore()
        override val onBackPressedDispatcher = OnBackPressedDispatcher { onUnhandledBack?.invoke() }
    }

    /** Idles the main looper; under Robolectric this runs its due messages. */
    var idleLooper: () -> Unit = {
        try {
            Class.forName("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper").invoke(null)
        } catch (e: ClassNotFoundException) {
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    /** Composes [content] into a new root (without running the looper) and returns its composition. */
    fun compose(locals: List<ProvidedValue<*>>, content: @Composable () -> Unit): Composition {
        val root = LayoutNode("Root")
        val composition = Composition(Recomposer.Default, root, o0_2.EMPTY.plus(locals))
        composition.setContent { content() }
        return composition
    }

    /** Composes [content] into a new root hosted by a fresh RootHost, runs what is pending, returns it. */
    fun setContent(locals: List<ProvidedValue<*>> = emptyList(), content: @Composable () -> Unit): Composition {
        val host = RootHost()
        backDispatcher = host.onBackPressedDispatcher
        val hostLocals = listOf(
            LocalLifecycleOwner provides host,
            LocalViewModelStoreOwner provides host,
            LocalOnBackPressedDispatcherOwner provides host,
        )
        val composition = compose(hostLocals + locals, content)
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

    /** The Android views on screen (AndroidView nodes), in tree order. */
    fun views(): List<android.view.View> {
        runPending()
        return allNodes().mapNotNull { it.view }
    }

    private fun LayoutNode.shows(text: String) =
        this.text == text || description == text || hint == text || labels.contains(text)

    /** How many dialogs, popups and sheets hold [node]: the more, the nearer the top it shows. */
    private fun windowDepth(node: LayoutNode) =
        generateSequence(node) { it.parent }.count { it.note == "dialog" || it.note == "popup" || it.note == "sheet" }

    /** Of [nodes], the one a user's tap reaches: inside the most windows, then the last emitted (drawn on top). */
    private fun topmost(nodes: List<LayoutNode>) = nodes.withIndex().maxWithOrNull(
        compareBy<IndexedValue<LayoutNode>> { windowDepth(it.value) }.thenBy { it.index })?.value

    /** Taps the node on top that shows [text] (exactly, else containing it): its own or nearest ancestor's click. */
    fun tap(text: String) {
        runPending()
        val nodes = allNodes()
        val target = topmost(nodes.filter { it.shows(text) })
            ?: topmost(nodes.filter { (it.text ?: "").contains(text) })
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

    /** Types [value] into the text field that shows [field] (its hint, label, placeholder or value), or the only one. */
    fun type(field: String?, value: String) {
        runPending()
        val fields = allNodes().filter { it.onEdit != null }
        val target = if (field == null) fields.singleOrNull()
        else fields.firstOrNull { it.hint == field || it.editable == field || it.labels.contains(field) }
            ?: fields.firstOrNull { node -> node.children.any { it.text == field } }
            ?: fields.firstOrNull { node -> generateSequence(node.parent) { it.parent }.take(3).any { p -> p.children.any { it.text == field } } }
        (target ?: error("No text field \"$field\"\n" + print())).onEdit!!(value)
        runPending()
    }

    /** Presses back: the latest enabled back callback takes it, else the host's fallback. */
    fun back() {
        runPending()
        backDispatcher?.onBackPressed() ?: onUnhandledBack?.invoke()
        runPending()
    }
}
