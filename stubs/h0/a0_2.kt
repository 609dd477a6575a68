/*
 * Stand-in for a Compose foundation lambda under R8's name (h0.a0_2), chosen by kind: 0 makes the
 * lazy layout's saveable state holder (lazy.items.Y_2) over the parent registry, with nothing
 * restored.
 */
package h0

import androidx.compose.runtime.saveable.SaveableStateRegistry

class a0_2(private val captured: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> lazy.items.Y_2(captured as SaveableStateRegistry?, emptyMap())
        else -> throw IllegalStateException("h0.a0_2 has no kind $kind")
    }
}
