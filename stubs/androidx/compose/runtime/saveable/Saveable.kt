/*
 * Stand-in for Compose runtime-saveable (androidx.compose.runtime.saveable), headless: the app
 * runs in one process with no saved-instance round trip, so rememberSaveable remembers like
 * remember (keyed by its inputs), savers are kept but never asked to save, and a saveable state
 * holder keeps each key's state in a group of its own.
 */
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

interface SaverScope {
    fun canBeSaved(value: Any): Boolean = true
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

fun <Original, Saveable : Any> Saver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?,
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
    override fun SaverScope.save(value: Original) = save(this, value)
    override fun restore(value: Saveable) = restore.invoke(value)
}

fun <Original, Saveable> listSaver(
    save: SaverScope.(value: Original) -> List<Saveable>,
    restore: (list: List<Saveable>) -> Original?,
): Saver<Original, Any> = Saver({ save(this, it) }, { @Suppress("UNCHECKED_CAST") restore(it as List<Saveable>) })

fun <T> mapSaver(
    save: SaverScope.(value: T) -> Map<String, Any?>,
    restore: (Map<String, Any?>) -> T?,
): Saver<T, Any> = Saver({ save(this, it) }, { @Suppress("UNCHECKED_CAST") restore(it as Map<String, Any?>) })

fun <T> autoSaver(): Saver<T, Any> = Saver({ it as Any? }, { @Suppress("UNCHECKED_CAST") (it as T) })

/** SaveableStateRegistry: nothing is registered to be saved here. */
interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean = true
    fun consumeRestored(key: String): Any? = null

    /** R8's name of consumeRestored. */
    fun b(key: String): Any? = consumeRestored(key)
}

val LocalSaveableStateRegistry: ProvidableCompositionLocal<SaveableStateRegistry?> = staticCompositionLocalOf { null }

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any>? = null, key: String? = null, init: () -> T): T =
    remember(*inputs, calculation = init)

/** Keeps the state of several keyed contents (navigation entries, pages). */
interface SaveableStateHolder {
    @Composable
    fun SaveableStateProvider(key: Any, content: @Composable () -> Unit)
    fun removeState(key: Any)
}

private class GroupStateHolder : SaveableStateHolder {
    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        val composer = currentComposer
        composer.startMovableGroup(0x535348, key)
        content()
        composer.endMovableGroup()
    }

    override fun removeState(key: Any) {}
}

@Composable
fun rememberSaveableStateHolder(): SaveableStateHolder = remember { GroupStateHolder() }
