/*
 * Stand-in for the Compose runtime's state objects (State, MutableState, the primitive states,
 * derived state) and for the composition-local map, under R8's names (Z0_2 = State, c0_2 =
 * MutableState, g0_2 = MutableFloatState, h0_2 = MutableIntState, o0_2 =
 * PersistentCompositionLocalMap, a1_2 = ProvidableCompositionLocal). The real names are typealiases (androidx/compose/runtime). A
 * write that changes a value bumps Snapshot, which makes every live composition recompose on the
 * next main-looper turn.
 */
package y0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Snapshot
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** State<T>. */
interface Z0_2<T> {
    val value: T
}

/** MutableState<T>. */
interface c0_2<T> : Z0_2<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

/** SnapshotMutableState: the one mutable state class behind every mutableXStateOf. */
open class SnapshotState<T>(initial: T, val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()) :
    c0_2<T> {
    @Volatile
    private var current: T = initial

    override var value: T
        get() = current
        set(value) {
            if (!policy.equivalent(current, value)) {
                current = value
                Snapshot.notifyWrite()
            }
        }

    override fun toString() = "MutableState(value=$current)"
}

/** MutableIntState (R8's h0_2): i() reads, j() writes. */
open class h0_2(initial: Int) : SnapshotState<Int>(initial) {
    var intValue: Int
        get() = value
        set(v) { value = v }
    fun i(): Int = intValue
    fun j(v: Int) { intValue = v }
    fun readInt(): Int = intValue
    fun writeInt(v: Int) { intValue = v }
}

/** LongState / MutableLongState (R8: i0_2, i() reads). */
open class i0_2(initial: Long) : SnapshotState<Long>(initial) {
    var longValue: Long
        get() = value
        set(v) { value = v }
    fun i(): Long = longValue
    fun j(v: Long) { longValue = v }
}

/** FloatState / MutableFloatState (R8's g0_2): i() reads, j() writes. */
interface g0_2 : c0_2<Float> {
    var floatValue: Float
    fun i(): Float = floatValue
    fun j(v: Float) {
        floatValue = v
    }
}

open class FloatStateImpl(initial: Float) : SnapshotState<Float>(initial), g0_2 {
    override var floatValue: Float
        get() = value
        set(v) { value = v }
}

/** derivedStateOf: recomputed on every read (nothing is cached, so nothing goes stale). */
class DerivedStateImpl<T>(private val calculation: () -> T) : Z0_2<T> {
    override val value: T get() = calculation()
}

/** PersistentCompositionLocalMap: an immutable map from locals to their provided values. */
class o0_2 private constructor(private val values: Map<CompositionLocal<*>, Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> read(local: CompositionLocal<T>): T =
        if (values.containsKey(local)) values[local] as T else local.defaultValue()

    operator fun contains(local: CompositionLocal<*>) = values.containsKey(local)

    fun plus(provided: List<ProvidedValue<*>>): o0_2 {
        val next = LinkedHashMap(values)
        for (p in provided) {
            if (p.canOverride || !next.containsKey(p.compositionLocal)) next[p.compositionLocal] = p.value
        }
        return o0_2(next)
    }

    companion object {
        @JvmField
        val EMPTY = o0_2(emptyMap())
    }
}

/** ParcelableSnapshotMutableState, the saveable mutable state. */
typealias p0_2<T> = SnapshotState<T>

/** ProvidableCompositionLocal under R8's name (a1_2), as the decompiled screens type the locals they read. */
typealias a1_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
