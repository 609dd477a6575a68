/*
 * Fetches the user with the given id from the view model's game repository and returns the
 * response unchanged.
 */
package tournament

class FetchUserLambda(
    val viewModel: TournamentDetailViewModel,
    val userId: String,
) : suspend () -> UserResponse {

    override suspend operator fun invoke(): UserResponse {
        return viewModel.gameRepository.fetchUser(userId)
    }

}
