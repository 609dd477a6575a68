/*
 * Suspending callable that returns friendsNemesisRepository.getPendingRequests2() from the view
 * model.
 */
package home

class SyncStoriesLambda(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() = viewModel.friendsNemesisRepository.getPendingRequests2()
}
