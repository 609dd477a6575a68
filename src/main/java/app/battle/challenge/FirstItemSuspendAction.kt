/*
 * Runs as a coroutine block that calls b on items[0], so items must not be empty.
 */
package app.battle.challenge

import kotlinx.coroutines.CoroutineScope

class FirstItemSuspendAction(private val items: List<P0.v_2>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        items[0].b()
    }
}
