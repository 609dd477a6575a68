/*
 * The battle road list's items (ComposeHelpers.RewardsPanel, kind 4): one item per road level,
 * keyed by the level's id, each composed by itemContent.
 */
package Bc

import app.evromex.SolmeNoState

class m(private val kind: Int, private val state: SolmeNoState, private val itemContent: (Any?, Any?) -> Unit) :
    Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val roads = state.battleRoads
        (scope as f0.f_2).items(roads.size, key = { roads[it].id }) { index ->
            itemContent(index, androidx.compose.runtime.currentComposer)
        }
    }
}
