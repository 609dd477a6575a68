/*
 * R8's names of Compose runtime classes where the decompiled code keeps them in the real
 * package: d_2 and l_2 are y0.d_2 (updater and state factories) and y0.l_2 (Composer.Companion).
 * Updater is the real-name wrapper the half-decompiled layouts use to set a node's values.
 */
package androidx.compose.runtime

typealias d_2 = y0.d_2
typealias l_2 = y0.l_2

/** Updater<T>(composer): hands values to the node being composed when they change. */
@JvmInline
value class Updater<T>(val composer: Composer) {
    fun <V> set(value: V, block: T.(V) -> Unit) = y0.d_2.K(value, block, composer)

    fun <V> update(value: V, block: T.(V) -> Unit) = y0.d_2.K(value, block, composer)

    fun init(block: T.() -> Unit) {
        if (composer.inserting) composer.apply<Unit, T>(Unit) { block() }
    }
}
