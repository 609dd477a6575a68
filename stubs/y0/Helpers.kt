/*
 * Stand-in for the Compose runtime's top-level functions that the decompiled code calls under
 * R8's merged class names: d_2 (Updater.set, updateChangedFlags, state factories, collectAsState,
 * rememberUpdatedState, CompositionLocalProvider) and L_2 (effects and the composition's coroutine
 * scope). Each one hands on to the real-name function in androidx.compose.runtime, which composes
 * through the same composer.
 */
package y0

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.effectContext
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

object d_2 {
    /** Updater.set: hands [value] to the current node through [block] when it changed. */
    @JvmStatic
    fun K(value: Any?, block: Function2<*, *, *>, composer: m) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    /** updateChangedFlags: the restart lambdas' changed bits, passed on as they are. */
    @JvmStatic
    fun P(flags: Int): Int = flags

    @JvmStatic
    @JvmOverloads
    fun <T> C(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): c0_2<T> =
        mutableStateOf(value, policy)

    @JvmStatic
    fun z(value: Int): h0_2 = mutableIntStateOf(value)

    /** mutableFloatStateOf(value). */
    @JvmStatic
    fun y(value: Float): g0_2 = androidx.compose.runtime.mutableFloatStateOf(value)

    /** currentCompositeKeyHash of the composer. */
    @JvmStatic
    fun w(composer: m): Int = (composer as p_2).P

    @JvmStatic
    fun <T> u(calculation: () -> T): Z0_2<T> = derivedStateOf(calculation)

    @JvmStatic
    fun <T> p(flow: StateFlow<T>, composer: m): Z0_2<T> = flow.collectAsState()

    @JvmStatic
    fun <T> I(value: T, composer: m): Z0_2<T> = rememberUpdatedState(value)

    @JvmStatic
    fun <T> L(block: () -> T): Flow<T> = snapshotFlow(block)

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<m, Int, Unit>, composer: m, changed: Int) =
        CompositionLocalProvider(value) { content.invoke(composer, 0) }
}

object L_2 {
    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun e(key: Any?, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, composer: m) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun d(key1: Any?, key2: Any?, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, composer: m) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }

    /** SideEffect(effect). */
    @JvmStatic
    fun g(effect: Function0<*>, composer: m) = composer.recordSideEffect { effect.invoke() }

    /** createCompositionCoroutineScope: a scope in the composition's effect context (a ContextScope, Ue.f_2). */
    @JvmStatic
    fun h(context: CoroutineContext, composer: m): CoroutineScope {
        val parent = composer.effectContext()
        return Ue.f_2(parent + Job(parent[Job]) + context)
    }

    /** DisposableEffect(key1, key2, effect). */
    @JvmStatic
    fun a(key1: Any?, key2: Any?, effect: Function1<DisposableEffectScope, DisposableEffectResult>, composer: m) =
        DisposableEffect(key1, key2) { effect.invoke(this) }
}

/** The remembered holder of a composition's coroutine scope (a): cancelled when forgotten. */
class y_2(@JvmField val a: CoroutineScope) : androidx.compose.runtime.RememberObserver {
    val scope: CoroutineScope get() = a

    override fun onRemembered() {}
    override fun onForgotten() = a.coroutineContext[Job]?.cancel() ?: Unit
}
