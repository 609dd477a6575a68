/*
 * Stand-in for the Compose runtime's public API under its real names (androidx.compose.runtime),
 * as plain functions: no compiler plugin runs, so a @Composable function here takes no composer
 * argument and reaches the composing composer through currentComposer. The types are
 * typealiases of the classes the decompiled code uses under R8's names (y0.*), so both kinds of
 * code share one runtime.
 *
 * Without the plugin nothing puts a group around a call, so remember and the effects open a
 * group of their own keyed by their lambda's class (one per call site): their slots stay with
 * their call site even when a branch before them changes.
 */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import y0.DerivedStateImpl
import y0.FloatStateImpl
import y0.SnapshotState
import y0.h0_2
import y0.i0_2
import y0.l_2

typealias Composer = y0.m
typealias ComposerImpl = y0.p_2
typealias State<T> = y0.Z0_2<T>
typealias MutableState<T> = y0.c0_2<T>
typealias IntState = y0.h0_2
typealias MutableIntState = y0.h0_2
typealias MutableLongState = y0.i0_2
typealias MutableFloatState = y0.g0_2
typealias FloatState = y0.g0_2
typealias PersistentCompositionLocalMap = y0.o0_2
typealias CompositionLocalMap = y0.o0_2

// ---- state ----

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEquality : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object ReferentialEquality : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqual : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEquality as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEquality as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqual as SnapshotMutationPolicy<T>

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotState(value, policy)

fun mutableIntStateOf(value: Int): MutableIntState = h0_2(value)
fun mutableLongStateOf(value: Long): MutableLongState = i0_2(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value)
fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedStateImpl(calculation)
/**
 * The policy is ignored in this stub. In Compose it decides whether a newly computed value counts
 * as a change for readers.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = DerivedStateImpl(calculation)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun MutableIntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

/** SnapshotStateList: a list whose changes recompose. */
class SnapshotStateList<T> private constructor(private val list: ArrayList<T>) : MutableList<T> by list {
    constructor() : this(ArrayList())

    private fun <R> changing(block: () -> R): R = block().also { Snapshot.notifyWrite() }
    override fun add(element: T) = changing { list.add(element) }
    override fun add(index: Int, element: T) = changing { list.add(index, element) }
    override fun addAll(elements: Collection<T>) = changing { list.addAll(elements) }
    override fun addAll(index: Int, elements: Collection<T>) = changing { list.addAll(index, elements) }
    override fun clear() = changing { list.clear() }
    override fun remove(element: T) = changing { list.remove(element) }
    override fun removeAll(elements: Collection<T>) = changing { list.removeAll(elements) }
    override fun removeAt(index: Int) = changing { list.removeAt(index) }
    override fun retainAll(elements: Collection<T>) = changing { list.retainAll(elements) }
    override fun set(index: Int, element: T) = changing { list.set(index, element) }
    fun toList(): List<T> = ArrayList(list)
}

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> =
    SnapshotStateList<T>().also { it.addAll(elements.asList()) }

fun <T> List<T>.toMutableStateList(): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(this) }

// ---- composition locals ----

/** CompositionLocal: a value looked up in the composition-local map, else its default. */
open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    fun defaultValue(): T = defaultFactory()
    val current: T
        @Composable get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T) = ProvidedValue(this, value, true)
    infix fun providesDefault(value: T) = ProvidedValue(this, value, false)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T, val canOverride: Boolean)

/**
 * The policy is dropped in this stub, so this gives the same kind of local as
 * staticCompositionLocalOf below. In Compose the policy decides when a newly provided value counts
 * as a change. A static local also differs there: a new value recomposes all the provided content,
 * not only its readers.
 */
fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    composer.startProviders(values)
    content()
    composer.endProviders()
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) =
    CompositionLocalProvider(*arrayOf(value), content = content)

// ---- remember ----

@PublishedApi
internal const val CallSiteKey = 0x5e1f

/** Runs [block] in a group of its own, found again by [site] (the call site's lambda class). */
@PublishedApi
internal inline fun <R> atCallSite(site: Any, block: (Composer) -> R): R {
    val composer = currentComposer
    composer.startMovableGroup(CallSiteKey, site.javaClass)
    try {
        return block(composer)
    } finally {
        composer.endMovableGroup()
    }
}

/** The cache helper the compiler plugin calls: recompute when [invalid] or never computed. */
@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    val value = rememberedValue()
    if (invalid || value === l_2.a) {
        val computed = block()
        updateRememberedValue(computed)
        return computed
    }
    return value as T
}

@Composable
fun <T> remember(calculation: () -> T): T = atCallSite(calculation) { it.cache(false, calculation) }

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T =
    atCallSite(calculation) { it.cache(it.changed(key1), calculation) }

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    atCallSite(calculation) { it.cache(it.changed(key1) or it.changed(key2), calculation) }

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    atCallSite(calculation) { it.cache(it.changed(key1) or it.changed(key2) or it.changed(key3), calculation) }

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = atCallSite(calculation) { c ->
    var invalid = false
    for (key in keys) invalid = invalid or c.changed(key)
    c.cache(invalid, calculation)
}

@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val composer = currentComposer
    composer.startMovableGroup(0x6b6579, keys.toList())
    try {
        return block()
    } finally {
        composer.endMovableGroup()
    }
}

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> =
    remember { mutableStateOf(newValue) }.also { it.value = newValue }

val currentRecomposeScope: RecomposeScope
    @Composable get() = currentComposer.currentRecomposeScope ?: currentComposer.composition.let {
        object : RecomposeScope {
            override fun invalidate() = it.invalidate()
        }
    }

val currentCompositeKeyHash: Int
    @Composable get() = currentComposer.compoundKeyHash

// ---- effects ----

/** LaunchedEffect's remembered job: starts when remembered, cancelled when forgotten. */
class LaunchedEffectImpl(
    private val parentContext: CoroutineContext,
    private val task: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private val scope = CoroutineScope(parentContext)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

/** DisposableEffect's remembered effect. */
class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = DisposableEffectScope.effect()
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }
}

interface DisposableEffectResult {
    fun dispose()
}

object DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

/** rememberCoroutineScope's remembered scope, cancelled when forgotten. */
class RememberedCoroutineScope(context: CoroutineContext) : RememberObserver {
    val coroutineScope = CoroutineScope(context + Job(context[Job]))
    override fun onRemembered() {}
    override fun onForgotten() = coroutineScope.cancel()
}

internal fun Composer.effectContext(): CoroutineContext = composition.recomposer.effectContext

/**
 * This stub accepts a call with zero keys. The effect is then built once per call site and never
 * restarted while that site stays composed. Compose rejects a LaunchedEffect that has no keys.
 */
@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = atCallSite(block) { c ->
    var invalid = false
    for (key in keys) invalid = invalid or c.changed(key)
    c.cache(invalid) { LaunchedEffectImpl(c.effectContext(), block) }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(*arrayOf(key1), block = block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    LaunchedEffect(*arrayOf(key1, key2), block = block)

/**
 * As with LaunchedEffect, this stub accepts zero keys and keeps the effect for as long as the call
 * site stays composed. Compose rejects a DisposableEffect that has no keys.
 */
@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    atCallSite(effect) { c ->
        var invalid = false
        for (key in keys) invalid = invalid or c.changed(key)
        c.cache(invalid) { DisposableEffectImpl(effect) }
    }

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    DisposableEffect(*arrayOf(key1), effect = effect)

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    DisposableEffect(*arrayOf(key1, key2), effect = effect)

@Composable
fun SideEffect(effect: () -> Unit) = currentComposer.recordSideEffect(effect)

@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope =
    atCallSite(getContext) { c -> c.cache(false) { RememberedCoroutineScope(c.effectContext() + getContext()) } }
        .coroutineScope

// ---- flows ----

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val flow = this
    return atCallSite(flow) { c ->
        val state = c.cache(false) { mutableStateOf(initial) }
        // In this stub only a different flow restarts the collection, because the context is not
        // checked as a key. Compose's collectAsState restarts when either the flow or the context
        // changes.
        c.cache(c.changed(flow)) {
            LaunchedEffectImpl(c.effectContext() + context) { flow.collect { state.value = it } }
        }
        state
    }
}

@Composable
fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    atCallSite(producer) { c ->
        val state = c.cache(false) { mutableStateOf(initialValue) }
        var invalid = false
        for (key in keys) invalid = invalid or c.changed(key)
        c.cache(invalid) {
            LaunchedEffectImpl(c.effectContext()) { ProduceStateScope(state, this).producer() }
        }
        state
    }

/**
 * This stub has no awaitDispose, unlike Compose's ProduceStateScope.
 */
class ProduceStateScope<T>(state: MutableState<T>, scope: CoroutineScope) :
    MutableState<T> by state, CoroutineScope by scope

/** A flow of [block]'s result, re-read after every state write, without repeats. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = callbackFlow {
    trySend(block())
    val remove = Snapshot.addListener { trySend(block()) }
    awaitClose { remove() }
}.distinctUntilChanged()
