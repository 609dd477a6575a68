/*
 * Fetches the first page of ten rankings of the tournament that query names from the view model's
 * game repository.
 */
package tournament

class FetchPageLambda(
    val viewModel: TournamentDetailViewModel,
    val query: String,
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        return viewModel.gameRepository.fetchTournamentLeaderboard(1, 10, query)
    }

}
