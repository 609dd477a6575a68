/*
 * Stand-in for Compose foundation's lazy-layout saveable state holder under R8's names
 * (UiUtilsKt.BackendStateProvider is the decompiled LazySaveableStateHolderProvider): Y_2 is the
 * holder, a state registry over the parent's that also keeps each item's state by key through the
 * wrapped holder; W_2 restores a holder from saved values and X_2.a saves one. Headless nothing
 * leaves the process, so saving yields what the registry holds.
 */
package lazy.items

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.setValue

class Y_2(private val parentRegistry: SaveableStateRegistry?, private val restored: Map<String, List<Any?>>) :
    SaveableStateRegistry, SaveableStateHolder {

    /** The holder that keeps each item's state; set by the provider on each composition. */
    var wrappedHolder: SaveableStateHolder? by mutableStateOf(null)

    override fun canBeSaved(value: Any): Boolean = parentRegistry?.canBeSaved(value) ?: true

    override fun consumeRestored(key: String): Any? = restored[key]?.firstOrNull()

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        val holder = requireNotNull(wrappedHolder) { "null wrappedHolder" }
        holder.SaveableStateProvider(key, content)
    }

    override fun removeState(key: Any) {
        requireNotNull(wrappedHolder) { "null wrappedHolder" }.removeState(key)
    }

    /** performSave: the values restored and not yet consumed (nothing else is registered headless). */
    fun performSave(): Map<String, List<Any?>> = restored
}

/** The saver's restore: a holder over the parent registry with the saved values. */
class W_2(private val parentRegistry: SaveableStateRegistry?, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Any?): Any? = when (kind) {
        1 -> Y_2(parentRegistry, saved as Map<String, List<Any?>>)
        else -> throw IllegalStateException("lazy.items.W_2 has no kind $kind")
    }
}

/** The saver's save: the holder's values, or null when it has none. */
class X_2 : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, holder: Any?): Any? = (holder as Y_2).performSave().ifEmpty { null }

    companion object {
        @JvmField
        val a = X_2()
    }
}
