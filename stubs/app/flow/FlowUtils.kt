/*
 * Stand-in for kotlinx.coroutines' StateFlow factories as the app's merged helper names them:
 * both make a MutableStateFlow that also has updateState (Se.x0_2).
 */
package app.flow

import Se.x0_2

object FlowUtils {
    @JvmStatic
    fun <T> mutableStateFlow(value: T): x0_2<T> = x0_2(value)

    @JvmStatic
    fun <T> createStateFlow(value: T): x0_2<T> = x0_2(value)

    @JvmStatic
    fun <T> createFlow(value: T): x0_2<T> = x0_2(value)
}

/** kotlinx.coroutines' ReadonlyStateFlow under this package's name. */
typealias ReadOnlyStateFlow<T> = Se.d0_2<T>
