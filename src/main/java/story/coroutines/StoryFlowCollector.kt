/*
 * Turns the challenge store into a flow through ComposerUpdater.toFlow over a ValueSupplier. It
 * then collects every emitted value with a FriendsViewModel collector built on the analytics
 * object. The call suspends for as long as collection runs.
 */
package story.coroutines

import app.callbacks3.ValueSupplier
import app.coroutines.jobs.CoroutineScope
import app.games.tournaments.GameScreenViewModel
import datastore.ChallengeDataStore
import home.FriendsViewModel
import snapshot.ComposerUpdater

class StoryFlowCollector(private val store: ChallengeDataStore, private val analytics: GameScreenViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val storeFlow = ComposerUpdater.toFlow(ValueSupplier(store, 5))
        val collector = FriendsViewModel(analytics, 12)
        storeFlow.collect(collector)
    }
}
