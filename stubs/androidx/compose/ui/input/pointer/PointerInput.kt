/*
 * Stand-in for Compose UI's pointer input (androidx.compose.ui.input.pointer), headless: a
 * pointerInput block is kept on its node and runs when the node is tapped (HeadlessCompose.tap),
 * in a scope that delivers that one tap to the tap detectors it starts; other detectors see no
 * events and return.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.runtime.MainLooperDispatcher
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ClickAction
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** The scope a pointerInput block runs in: the node's size and the tap being delivered, if any. */
interface PointerInputScope : Density {
    val size: IntSize get() = IntSize.Zero
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f

    /** Takes the pending tap, if one is being delivered: its position, else null. */
    fun takeTap(): Offset? = null
}

private class TapScope : PointerInputScope {
    private var tap: Offset? = Offset.Zero
    override fun takeTap(): Offset? = tap.also { tap = null }
}

/** A node's pointerInput block; a tap on the node runs it once with that tap. */
class PointerInputElement(val keys: List<Any?>, val block: suspend PointerInputScope.() -> Unit) : K0.r_2.Element, ClickAction {
    override val enabled: Boolean get() = true
    override fun describe(): String = "[tap]"

    override fun performClick() {
        CoroutineScope(MainLooperDispatcher).launch(start = CoroutineStart.UNDISPATCHED) { TapScope().block() }
    }
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(PointerInputElement(listOf(key1), block))

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(PointerInputElement(listOf(key1, key2), block))

fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(PointerInputElement(keys.toList(), block))
