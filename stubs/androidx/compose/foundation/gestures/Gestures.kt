/*
 * Stand-in for Compose foundation's gesture detectors (androidx.compose.foundation.gestures),
 * headless: detectTapGestures hands the tap being delivered (see input/pointer) to onPress and
 * onTap and returns; drag and transform detectors see no events and return.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

enum class Orientation { Vertical, Horizontal }

/** How a fling continues after a drag; headless, nothing flings. */
interface FlingBehavior

interface PressGestureScope {
    suspend fun tryAwaitRelease(): Boolean = true
    suspend fun awaitRelease() {}

    /** R8's name of tryAwaitRelease. */
    suspend fun b(): Boolean = tryAwaitRelease()
}

private object Released : PressGestureScope

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) {
    val tap = takeTap() ?: return
    Released.onPress(tap)
    onTap?.invoke(tap)
}

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: Any, dragAmount: Offset) -> Unit,
) {}

suspend fun PointerInputScope.detectHorizontalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onHorizontalDrag: (change: Any, dragAmount: Float) -> Unit,
) {}

suspend fun PointerInputScope.detectVerticalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onVerticalDrag: (change: Any, dragAmount: Float) -> Unit,
) {}
