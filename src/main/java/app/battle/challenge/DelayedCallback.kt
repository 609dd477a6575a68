/*
 * When run, waits 100 ms and then calls b() on the first entry of cells and on onDone. cells must
 * be non-empty, or indexing throws.
 */
package app.battle.challenge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Suspend block that focuses the first cell after a short delay
class DelayedCallback(
    private val cells: List<P0.v_2>,
    private val onDone: j1.N0_2?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        cells[0].b()
        onDone?.b()
    }
}
