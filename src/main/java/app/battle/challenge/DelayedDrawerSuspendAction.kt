/*
 * Runs as a coroutine block that first calls P0.k_2.a with the focus manager. Then, only when
 * state.e() is true, it calls state.d() and afterwards onClosed.
 */
package app.battle.challenge

import kotlinx.coroutines.CoroutineScope

class DelayedDrawerSuspendAction(
    private val focusManager: P0.k_2,
    private val drawerState: w0.l0_2,
    private val onClosed: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        P0.k_2.a(focusManager)
        val state = drawerState.a
        if (state.e()) {
            state.d()
            onClosed()
        }
    }
}
