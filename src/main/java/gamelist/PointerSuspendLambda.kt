/*
 * The game list's pointer handlers, R8-merged under one class chosen by kind: kind 2 is the
 * not-ready overlay's, which takes every tap so that none reaches the list under it.
 */
package gamelist

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerSuspendLambda(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = when (kind) {
        2 -> scope.detectTapGestures(onTap = {})
        else -> throw IllegalStateException("PointerSuspendLambda kind $kind")
    }
}
