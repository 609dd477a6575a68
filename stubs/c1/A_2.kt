/*
 * Stand-in for Compose UI's pointer-input modifier under R8's name (c1.A_2): b is
 * Modifier.pointerInput(key1, block), with the decompiled block a suspend lambda object taking the
 * PointerInputScope and its continuation.
 */
package c1

import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object A_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: K0.r_2, key1: Any?, block: Function2<*, *, *>): K0.r_2 = modifier.pointerInput(key1) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
        }
    }
}
