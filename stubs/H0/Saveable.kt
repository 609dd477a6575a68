/*
 * Stand-in for Compose runtime-saveable's internals under R8's names: n_2.a is
 * LocalSaveableStateRegistry, l_2 SaveableStateRegistry, p_2.a the auto saver, c_2 the holder
 * rememberSaveable keeps in its slot (a saver, b registry, c key, d value, e inputs) and b_2 the
 * side effect that brings the holder up to date after each pass. Nothing is saved to a bundle
 * headless, so restoring finds what the registry holds (nothing, by default).
 */
package H0

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

typealias l_2 = SaveableStateRegistry

object n_2 {
    @JvmField
    val a = LocalSaveableStateRegistry
}

object p_2 {
    /** autoSaver(): saves and restores the value as it is. */
    @JvmField
    val a = z4.d_2(0, { value: Any? -> value }, { value: Any? -> value }, false)
}

class c_2(
    @JvmField var a: z4.d_2,
    @JvmField var b: l_2?,
    @JvmField var c: String,
    @JvmField var d: Any?,
    @JvmField var e: Array<Any?>,
)

class b_2(
    private val holder: c_2,
    private val saver: z4.d_2,
    private val registry: l_2?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        holder.a = saver
        holder.b = registry
        holder.c = key
        holder.d = value
        holder.e = inputs
    }
}
