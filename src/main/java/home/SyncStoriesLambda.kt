/*
 * Suspending callable that returns friendsNemesisRepository.getPendingRequests2() from the view
 * model.
 */
package home

class SyncStoriesLambda(
    private val viewModel: GamesNowViewModel
) {
    suspend operator fun invoke() = viewModel.friendsNemesisRepository.getPendingRequests2()
}
