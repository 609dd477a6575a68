/*
 * Suspends while CoroutineUtils loads the story at position 0 from the given ChallengeDataStore.
 */
package story.coroutines

import app.coroutines.jobs.CoroutineScope
import datastore.ChallengeDataStore
import datastore.CoroutineUtils

class FirstStoryLoader(private val store: ChallengeDataStore) {

    suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineUtils.loadStoryAt(store, 0)
    }
}
