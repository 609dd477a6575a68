/*
 * Suspends on the repository's fetchActive call and returns its result untyped.
 */
package app.leaderboard2

 class FetchSeasonRewardsLambda(private val viewModel: SeasonLeaderboardViewModel) {
    suspend operator fun invoke(): Any? {
        return viewModel.solmeNoRepository.fetchActive()
    }
}
