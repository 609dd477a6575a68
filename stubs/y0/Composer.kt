/*
 * Stand-in for the Jetpack Compose runtime's composer (androidx.compose.runtime.Composer and
 * ComposerImpl), headless. The decompiled screens call it under R8's names (y0.m is the Composer
 * interface, y0.p_2 the ComposerImpl, y0.l_2.a / y0.d0_2 the Empty marker) with explicit composer
 * and changed arguments; the real names are typealiases to these classes (androidx.compose.runtime
 * Aliases.kt). Each class has its real member names and R8's short ones beside them.
 *
 * The slot table is a tree of groups: a group has a key, an optional data key, its slots
 * (remembered values and changed() caches) and its child groups. A group keeps its slots from one
 * composition to the next as long as the same code path starts it again under the same key at the
 * same place (or with the same data key among its siblings). Groups and slots that a composition
 * does not reach again are forgotten. Node groups hold one emitted node (see LayoutNode); a node's
 * children are the nodes of its group's subtree, collected when the node group ends.
 *
 * Nothing is ever skipped (skipping is always false and defaults are always recomputed): every
 * composition runs the whole content from its root, which gives the same tree as Compose's scoped
 * recomposition without its bookkeeping.
 */
package y0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ComposerContext
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Snapshot
import androidx.compose.ui.node.LayoutNode

/** Composer.Empty: what rememberedValue() returns for a slot that was never written. */
class d0_2 private constructor() {
    override fun toString() = "Empty"

    companion object {
        @JvmField
        val INSTANCE = d0_2()
    }
}

/** Composer.Companion: holds Empty. */
object l_2 {
    @JvmField
    val a: d0_2 = d0_2.INSTANCE
    val Empty: Any get() = a
}

/** The Composer interface: real member names first, R8's names after them. */
interface m {
    /** Composer.Empty under its real name. */
    companion object {
        val Empty: Any get() = l_2.a
    }

    val inserting: Boolean
    val skipping: Boolean
    val defaultsInvalid: Boolean
    val compoundKeyHash: Int
    val currentCompositionLocalMap: o0_2
    val currentRecomposeScope: RecomposeScopeImpl?
    val composition: Composition

    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startReusableGroup(key: Int, dataKey: Any?)
    fun endReusableGroup()
    fun startRestartGroup(key: Int): m
    fun endRestartGroup(): ScopeUpdateScope?
    fun startDefaults()
    fun endDefaults()
    fun startNode()
    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun <V, T> apply(value: V, block: T.(V) -> Unit)
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changed(value: Double): Boolean
    fun changed(value: Char): Boolean
    fun changed(value: Byte): Boolean
    fun changed(value: Short): Boolean
    fun changedInstance(value: Any?): Boolean
    fun skipToGroupEnd()
    fun skipCurrentGroup()
    fun deactivateToEndGroup(changed: Boolean)
    fun <T> consume(key: CompositionLocal<T>): T
    fun startProviders(values: Array<out ProvidedValue<*>>)
    fun endProviders()
    fun startProvider(value: ProvidedValue<*>)
    fun endProvider()
    fun recordSideEffect(effect: () -> Unit)
    fun buildContext(): CompositionContext
    fun sourceInformation(sourceInformation: String) {}
    fun sourceInformationMarkerStart(key: Int, sourceInformation: String) {}
    fun sourceInformationMarkerEnd() {}
    fun collectParameterInformation() {}

    // R8's names
    val O: Boolean get() = inserting
    val P: Int get() = compoundKeyHash
    fun X(key: Int) = startReplaceGroup(key)
    fun Y(key: Int) = startReplaceableGroup(key)
    fun Z(key: Int): m = startRestartGroup(key)
    fun u(): RecomposeScopeImpl? = endRestartGroup() as RecomposeScopeImpl?
    fun q(isNode: Boolean)
    fun T() = startDefaults()
    fun r() = endDefaults()
    fun B(): Boolean = defaultsInvalid
    fun D(): Boolean = skipping
    fun R() = skipToGroupEnd()
    fun N(): Any? = rememberedValue()
    fun h0(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?): Boolean = changed(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun e(value: Long): Boolean = changed(value)
    fun c(value: Float): Boolean = changed(value)
    fun k(key: CompositionLocal<*>): Any? = consume(key)
    fun m(): o0_2 = currentCompositionLocalMap
    fun b0() = startReusableNode()
    fun l(factory: () -> Any?) = createNode(factory)
    fun k0() = useNode()
    fun a0(active: Boolean) = startReusableGroup(207, active)
    fun v() = endReusableGroup()
    fun n(changed: Boolean) = deactivateToEndGroup(changed)

    // the readable spellings some decompiled files use for the same members
    fun startGroup(key: Int) = startReplaceGroup(key)
    fun startReplaceScope(key: Int) = startReplaceGroup(key)
    fun startLegacyScope(key: Int) = startReplaceableGroup(key)
    fun startRestartScope(key: Int): m = startRestartGroup(key)
    fun endRestartScope(): RecomposeScopeImpl? = u()
    fun endGroup(isNode: Boolean) = q(isNode)
    fun endScope(isNode: Boolean) = q(isNode)
    fun endGroup() = q(false)
    fun end(isNode: Boolean) = q(isNode)
    fun skipToScopeEnd() = skipToGroupEnd()
    fun isSkipping(): Boolean = skipping
    fun currentLocals(): o0_2 = currentCompositionLocalMap
    fun currentCompositionLocalScope(): o0_2 = currentCompositionLocalMap
    fun currentLocalMap(): o0_2 = currentCompositionLocalMap
    fun beginReplaceableGroup(key: Int) = startReplaceableGroup(key)
    fun beginReplaceGroup(key: Int) = startReplaceGroup(key)
    fun reuseNode() = useNode()
    fun canSkip(): Boolean = skipping
    fun storeSlot(value: Any?) = updateRememberedValue(value)
    fun changedInt(value: Int): Boolean = changed(value)
    fun changedLong(value: Long): Boolean = changed(value)
    fun changedFloat(value: Float): Boolean = changed(value)
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun changedFlag(value: Boolean): Boolean = changed(value)

    // a second set of R8's names some decompiled files use for the same members
    fun C(): Boolean = inserting
    fun z(): o0_2 = currentCompositionLocalMap
    fun s() = q(true)
    fun t() = q(false)
}

/** One group of the slot table. */
class Group(val key: Int, val dataKey: Any?) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<Group>()
    /** The node of a node group. */
    var node: Any? = null
    var scope: RecomposeScopeImpl? = null

    fun matches(key: Int, dataKey: Any?) = this.key == key && this.dataKey == dataKey
}

/** The ComposerImpl: one per composition, reused by every recomposition of it. */
open class p_2(override val composition: Composition, val root: Group) : m {
    private class Frame(
        val group: Group,
        val inserting: Boolean,
        var locals: o0_2,
        val isNode: Boolean,
        val hash: Int,
    ) {
        var child = 0
        var slot = 0
        var appending = false
        /** How many CompositionLocal providers this frame pushed (popped at endProviders). */
        val pushedLocals = ArrayList<o0_2>()
    }

    private val stack = ArrayList<Frame>()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()
    private val sideEffects = ArrayList<() -> Unit>()
    private var pendingNode = false
    private var rootLocals: o0_2 = o0_2.EMPTY

    private val top get() = stack.last()

    /** Runs [content] as this composition's whole content, then applies what it remembered. */
    fun compose(locals: o0_2, content: (m) -> Unit) {
        rootLocals = locals
        stack.clear()
        stack.add(Frame(root, root.slots.isEmpty() && root.children.isEmpty(), locals, false, 0))
        val previous = current
        current = this
        Snapshot.composingThread = Thread.currentThread()
        try {
            content(this)
            endFrame(top)
            stack.clear()
            val node = root.node
            if (node is LayoutNode) node.setChildren(collectNodes(root))
        } finally {
            current = previous
            Snapshot.composingThread = null
        }
        dispatchEffects()
    }

    /** Forgets everything this composition remembered (the composition is disposed). */
    fun disposeAll() {
        forget(root, keepNode = true)
        root.children.clear()
        root.slots.clear()
        dispatchEffects()
    }

    private fun dispatchEffects() {
        val gone = ArrayList(forgotten).asReversed()
        forgotten.clear()
        gone.forEach { it.onForgotten() }
        val added = ArrayList(remembered)
        remembered.clear()
        added.forEach { it.onRemembered() }
        val effects = ArrayList(sideEffects)
        sideEffects.clear()
        effects.forEach { it() }
    }

    // ---- groups ----

    private fun start(key: Int, dataKey: Any?, isNode: Boolean): Group {
        val parent = top
        val children = parent.group.children
        var group: Group? = null
        var inserting = parent.inserting
        if (!inserting) {
            val at = parent.child
            if (at < children.size && children[at].matches(key, dataKey)) {
                group = children[at]
            } else if (dataKey != null) {
                // a moved group keeps its slots when its data key is found further on
                for (i in at + 1 until children.size) {
                    if (children[i].matches(key, dataKey)) {
                        group = children.removeAt(i)
                        children.add(at, group)
                        break
                    }
                }
            }
        }
        if (group == null) {
            group = Group(key, dataKey)
            children.add(parent.child, group)
            inserting = true
        }
        parent.child++
        val hash = (Integer.rotateLeft(parent.hash, 3) xor key) xor (dataKey?.hashCode() ?: 0)
        stack.add(Frame(group, inserting, parent.locals, isNode, hash))
        return group
    }

    private fun end() {
        val frame = stack.removeAt(stack.size - 1)
        endFrame(frame)
        if (frame.isNode) {
            val node = frame.group.node
            if (node is LayoutNode) node.setChildren(collectNodes(frame.group))
        }
    }

    /** Drops what the frame's group held and was not reached this time. */
    private fun endFrame(frame: Frame) {
        val group = frame.group
        while (group.children.size > frame.child) {
            forget(group.children.removeAt(group.children.size - 1), keepNode = false)
        }
        while (group.slots.size > frame.slot) {
            forgetValue(group.slots.removeAt(group.slots.size - 1))
        }
    }

    private fun forget(group: Group, keepNode: Boolean) {
        for (child in group.children.asReversed()) forget(child, false)
        for (slot in group.slots.asReversed()) forgetValue(slot)
        group.scope?.release()
        if (!keepNode) (group.node as? LayoutNode)?.detach()
    }

    private fun forgetValue(value: Any?) {
        if (value is RememberObserver) {
            if (!remembered.remove(value)) forgotten.add(value)
        }
    }

    private fun collectNodes(group: Group): List<LayoutNode> {
        val out = ArrayList<LayoutNode>()
        fun walk(g: Group) {
            for (child in g.children) {
                val node = child.node
                if (node is LayoutNode) out.add(node) else walk(child)
            }
        }
        walk(group)
        return out
    }

    override val inserting: Boolean get() = top.inserting
    override val skipping: Boolean get() = false
    override val defaultsInvalid: Boolean get() = true
    override val compoundKeyHash: Int get() = top.hash
    override val currentCompositionLocalMap: o0_2 get() = top.locals
    override val currentRecomposeScope: RecomposeScopeImpl?
        get() = stack.asReversed().firstNotNullOfOrNull { it.group.scope }

    override fun startReplaceGroup(key: Int) { start(key, null, false) }
    override fun endReplaceGroup() = end()
    override fun startReplaceableGroup(key: Int) { start(key, null, false) }
    override fun endReplaceableGroup() = end()
    override fun startMovableGroup(key: Int, dataKey: Any?) { start(key, dataKey, false) }
    override fun endMovableGroup() = end()
    override fun startReusableGroup(key: Int, dataKey: Any?) { start(key, dataKey, false) }
    override fun endReusableGroup() = end()
    override fun startDefaults() { start(-127, null, false) }
    override fun endDefaults() = end()
    override fun deactivateToEndGroup(changed: Boolean) {}

    override fun startRestartGroup(key: Int): m {
        val group = start(key, null, false)
        if (group.scope == null) group.scope = RecomposeScopeImpl(composition)
        return this
    }

    override fun endRestartGroup(): RecomposeScopeImpl? {
        val scope = top.group.scope
        end()
        return scope
    }

    override fun q(isNode: Boolean) = end()

    // ---- nodes ----

    override fun startNode() { start(125, null, true) }
    override fun startReusableNode() { start(125, null, true) }

    override fun <T> createNode(factory: () -> T) {
        val node = factory()
        top.group.node = node
        if (node is LayoutNode) node.composition = composition
    }

    override fun useNode() {}
    override fun endNode() = end()

    /** The node of the innermost node group. */
    val currentNode: Any?
        get() = stack.asReversed().firstOrNull { it.isNode }?.group?.node

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        val node = currentNode ?: return
        block(node as T, value)
    }

    // ---- slots ----

    /**
     * Reads the next slot. While inserting, or past the group's last slot, it reads Empty and
     * stays put, so that the updateValue after it appends a slot.
     */
    fun nextSlot(): Any? {
        val frame = top
        val slots = frame.group.slots
        if (frame.inserting || frame.slot >= slots.size) {
            frame.appending = true
            return l_2.a
        }
        frame.appending = false
        return slots[frame.slot++]
    }

    /** Writes the slot just read, or appends one (see nextSlot). */
    fun updateValue(value: Any?) {
        val frame = top
        val slots = frame.group.slots
        if (frame.inserting || frame.appending || frame.slot == 0) {
            slots.add(frame.slot, value)
            frame.slot++
            frame.appending = false
            if (value is RememberObserver) remembered.add(value)
        } else {
            val old = slots[frame.slot - 1]
            slots[frame.slot - 1] = value
            if (old !== value) {
                forgetValue(old)
                if (value is RememberObserver) remembered.add(value)
            }
        }
    }

    override fun rememberedValue(): Any? = nextSlot()
    override fun updateRememberedValue(value: Any?) = updateValue(value)

    override fun changed(value: Any?): Boolean {
        if (nextSlot() != value) {
            updateValue(value)
            return true
        }
        return false
    }

    override fun changedInstance(value: Any?): Boolean {
        if (nextSlot() !== value) {
            updateValue(value)
            return true
        }
        return false
    }

    override fun changed(value: Boolean) = changed(value as Any?)
    override fun changed(value: Int) = changed(value as Any?)
    override fun changed(value: Long) = changed(value as Any?)
    override fun changed(value: Float) = changed(value as Any?)
    override fun changed(value: Double) = changed(value as Any?)
    override fun changed(value: Char) = changed(value as Any?)
    override fun changed(value: Byte) = changed(value as Any?)
    override fun changed(value: Short) = changed(value as Any?)

    override fun skipToGroupEnd() {
        val frame = top
        frame.child = frame.group.children.size
        frame.slot = frame.group.slots.size
    }

    override fun skipCurrentGroup() {
        val frame = top
        if (frame.child < frame.group.children.size) frame.child++
    }

    // ---- composition locals ----

    override fun <T> consume(key: CompositionLocal<T>): T = top.locals.read(key)

    override fun startProviders(values: Array<out ProvidedValue<*>>) {
        val frame = top
        frame.pushedLocals.add(frame.locals)
        frame.locals = frame.locals.plus(values.asList())
    }

    override fun endProviders() {
        val frame = top
        frame.locals = frame.pushedLocals.removeAt(frame.pushedLocals.size - 1)
    }

    override fun startProvider(value: ProvidedValue<*>) = startProviders(arrayOf(value))
    override fun endProvider() = endProviders()

    override fun recordSideEffect(effect: () -> Unit) {
        sideEffects.add(effect)
    }

    override fun buildContext(): CompositionContext = ComposerContext(composition.recomposer, top.locals)

    companion object {
        /** The composer that is composing on this thread (the real-name API reads it). */
        @JvmStatic
        var current: p_2? = null
    }
}
