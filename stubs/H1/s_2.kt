/*
 * Stand-in for a Compose foundation content lambda that R8 merged into H1.s_2, chosen by kind:
 * 10 is the lazy layout's saveable state holder provider content: it gives the holder
 * (lazy.items.Y_2) a remembered saveable state holder to keep each item's state in, then composes
 * the content with the holder.
 */
package H1

import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import y0.m

class s_2(private val kind: Int, private val a: Any?, private val b: Any?) : Function2<m, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: m, changed: Int) {
        when (kind) {
            10 -> {
                val holder = a as lazy.items.Y_2
                holder.wrappedHolder = rememberSaveableStateHolder()
                (b as Function3<Any?, m, Int, Any?>).invoke(holder, composer, 0)
            }
            else -> throw IllegalStateException("H1.s_2 has no kind $kind")
        }
    }
}
