/*
 * Stand-in for kotlinx.coroutines' Flow and its collect(action) under the readable names the
 * navigation collector (app.battle.challenge.NavEventCollectorJob) uses: EventFlow is the flow of a
 * screen's effects, FlowCollection.collect runs the action on each value the flow sends.
 */
package flows

import app.base.UserEvents
import kotlinx.coroutines.flow.Flow

typealias EventFlow = Flow<UserEvents>

object FlowCollection {
    suspend fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
