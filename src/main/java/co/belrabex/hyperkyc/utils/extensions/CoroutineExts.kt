/*
 * Three suspend helpers run a block on the Default, IO or Main dispatcher and return its result,
 * suspending the caller until the block finishes.
 */
package co.belrabex.hyperkyc.utils.extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any dispatcher can be passed in place of the default, so each helper's name only fixes which
 * dispatcher is used when none is given.
 */
suspend fun <T> onDefault(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    block: suspend CoroutineScope.() -> T
): T {
    return withContext(dispatcher) {
        block()
    }
}

suspend fun <T> onIO(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    block: suspend CoroutineScope.() -> T
): T {
    return withContext(dispatcher) {
        block()
    }
}

suspend fun <T> onUI(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> T
): T {
    return withContext(dispatcher) {
        block()
    }
}
