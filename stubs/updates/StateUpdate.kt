/*
 * Stand-in for a paging-runtime load-state change that R8 merged (kind 10 resets one load type to
 * not loading, end not reached).
 */
package updates

import androidx.paging.LoadState
import paging.LoadStates
import paging.LoadType

class StateUpdate(private val kind: Int, private val loadType: LoadType, private val target: LoadStates) : (LoadStates) -> Unit {
    override fun invoke(states: LoadStates) {
        states.states[loadType] = LoadState.NotLoading(false)
    }
}
