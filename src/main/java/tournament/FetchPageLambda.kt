/*
 * Fetches the first page of ten rankings matching the query from the view model's game repository.
 */
package tournament

class FetchPageLambda(
    val viewModel: TournamentDetailViewModel,
    val query: String,
) : suspend () -> List<RankingModel>? {

    override suspend operator fun invoke(): List<RankingModel>? {
        return viewModel.gameRepository.fetchPage(1, 10, query)
    }

}
