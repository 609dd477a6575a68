/*
 * Suspending job that collects the event flow and hands each event to a NavEventHandler over the
 * same navigator and onResult; it stays suspended while collection runs.
 */
package app.battle.challenge

import flows.EventFlow
import flows.FlowCollection
import jobs.JobScope
import navigation.Navigator

class NavEventCollectorJob(
    @JvmField val events: EventFlow,
    @JvmField val navigator: Navigator,
    @JvmField val onResult: (String, Boolean) -> Unit,
) : suspend (JobScope) -> Unit {
    override suspend fun invoke(scope: JobScope) {
        val handler = NavEventHandler(navigator, onResult)
        FlowCollection.collect(events, handler)
    }
}
