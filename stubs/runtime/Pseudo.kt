/*
 * Stand-in for the Compose runtime under more of the readable names some decompiled files give
 * it (runtime.*): the composer, state and scope types are the y0 ones, and the helper objects
 * (updaters, state factories, effects, the Empty marker) hand on to y0.d_2 and y0.L_2, R8's
 * names of the same functions.
 */
package runtime

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import y0.m

typealias ComposeContext = y0.m
typealias ComposeRecorder = y0.p_2
typealias ComposeRecorderImpl = y0.p_2
typealias ComposerState = y0.p_2
typealias MutableStateHolder = y0.c0_2<Any?>
typealias StateCell = y0.c0_2<Any?>
typealias StateHolder = y0.Z0_2<Any?>
typealias ValueState = y0.Z0_2<Any?>
typealias MutableValueState = y0.c0_2<Any?>
typealias IntStateHolder = y0.h0_2
typealias StateValue = y0.Z0_2<Any?>
typealias DerivedState = y0.Z0_2<Any?>
typealias MutableFloatState = y0.g0_2
typealias ScopeHolder = y0.y_2
typealias ComposeValue = y0.y_2
typealias UpdaterScope = androidx.compose.runtime.Updater<Any?>

/** Composer.Empty under its several readable names. */
object Markers { @JvmField val EMPTY: Any = y0.l_2.a }
object Slots { @JvmField val EMPTY: Any = y0.l_2.a }
object Remembered { @JvmField val EMPTY: Any = y0.l_2.a }
object Composers { @JvmField val EMPTY: Any = y0.l_2.a }
object ComposerDefaults { @JvmField val EMPTY: Any = y0.l_2.a }
object ComposerEmpty { @JvmField val EMPTY: Any = y0.l_2.a }
object ComposerMarkers { @JvmField val empty: Any = y0.l_2.a }
object ComposerConstants { @JvmField val empty: Any = y0.l_2.a }
object ComposerCompanion { @JvmField val Empty: Any = y0.l_2.a }

object Sentinel {
    @JvmField val EQUALITY_POLICY: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** Updater.set under its readable names: hands a changed value to the current node. */
object Updater { @JvmStatic fun set(value: Any?, block: Function2<*, *, *>, composer: m) = y0.d_2.K(value, block, composer) }
object NodeUpdater { @JvmStatic fun set(value: Any?, block: Function2<*, *, *>, composer: m) = y0.d_2.K(value, block, composer) }
object Updaters {
    @JvmStatic fun set(value: Any?, block: Function2<*, *, *>, composer: m) = y0.d_2.K(value, block, composer)
    /**
     * Here update makes the same call as set. Compose's Updater.update differs: it does not run
     * the block when the node is first inserted, and runs it only when the value changes. This
     * stub's update keeps no such difference.
     */
    @JvmStatic fun update(value: Any?, block: Function2<*, *, *>, composer: m) = y0.d_2.K(value, block, composer)
}

object ComposerHelpers {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = y0.d_2.P(flags)
    @JvmStatic fun setValue(value: Any?, block: Function2<*, *, *>, composer: m) = y0.d_2.K(value, block, composer)
}

object ComposerUpdater {
    @JvmStatic fun set(value: Any?, block: Function2<*, *, *>, composer: m) = y0.d_2.K(value, block, composer)
    @JvmStatic fun applyUpdate(value: Any?, block: Function2<*, *, *>, composer: m) = y0.d_2.K(value, block, composer)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = y0.d_2.P(flags)
    @JvmStatic fun stateOf(value: Any?): y0.c0_2<Any?> = y0.d_2.C(value)
    @JvmStatic fun updatedStateOf(value: Any?, composer: m): y0.Z0_2<Any?> = y0.d_2.I(value, composer)
    @JvmStatic fun derivedOf(calculation: Function0<*>): y0.Z0_2<Any?> = y0.d_2.u { calculation.invoke() }
}

object StateHelpers {
    @JvmStatic fun updateNode(value: Any?, block: Function2<*, *, *>, composer: m) = y0.d_2.K(value, block, composer)
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: m): y0.Z0_2<Any?> = y0.d_2.p(flow, composer)
    @JvmStatic fun mutableStateOf(value: Any?): y0.c0_2<Any?> = y0.d_2.C(value)
    @JvmStatic fun mutableFloatStateOf(value: Float): y0.g0_2 = androidx.compose.runtime.mutableFloatStateOf(value)
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: m): y0.c0_2<Any?> = y0.d_2.I(value, composer) as y0.c0_2<Any?>
    /**
     * The policy argument is never passed on. Compose's derivedStateOf(policy, calculation) uses
     * the policy to decide whether a newly calculated value counts as a change.
     */
    @JvmStatic fun derivedStateOf(calculation: Function0<*>, policy: SnapshotMutationPolicy<*>?): y0.Z0_2<Any?> =
        y0.d_2.u { calculation.invoke() }

    /** The snapshot bookkeeping Compose does before a derived state; nothing to do here. */
    @JvmStatic fun prepareDerivedState() {}
}

object RuntimeFunctions {
    @JvmStatic fun applyNodeUpdate(value: Any?, block: Function2<*, *, *>, composer: m) = y0.d_2.K(value, block, composer)
    @JvmStatic fun collectState(flow: StateFlow<*>, composer: m): y0.Z0_2<Any?> = y0.d_2.p(flow, composer)
    @JvmStatic fun newMutableState(value: Any?): y0.c0_2<Any?> = y0.d_2.C(value)
}

@Suppress("UNCHECKED_CAST")
private fun launchBlock(block: Function2<*, *, *>) = block as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>

object Effects {
    @JvmStatic fun launchedEffect(key: Any?, block: Function2<*, *, *>, composer: m) = y0.L_2.e(key, launchBlock(block), composer)
    @JvmStatic fun launchedEffectKeys(keys: Array<*>, block: Function2<*, *, *>, composer: m) =
        y0.L_2.e(keys.toList(), launchBlock(block), composer)
    @JvmStatic fun sideEffect(effect: Function0<*>, composer: m) = y0.L_2.g(effect, composer)
    @JvmStatic fun createCompositionScope(context: CoroutineContext, composer: m): CoroutineScope = y0.L_2.h(context, composer)
}

object ComposeEffects {
    @JvmStatic fun launchedEffect(key: Any?, block: Function2<*, *, *>, composer: m) = y0.L_2.e(key, launchBlock(block), composer)
    @JvmStatic fun createScope(context: CoroutineContext, composer: m): CoroutineScope = y0.L_2.h(context, composer)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: m) =
        y0.L_2.a(key, null, effect as Function1<DisposableEffectScope, DisposableEffectResult>, composer)
}
