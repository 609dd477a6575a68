/*
 * Fetches the user identified by key from the view model's game repository and returns the
 * response as is.
 */
package tournament

class FetchUserDataLambda(
    val viewModel: TournamentDetailViewModel,
    val key: String,
) : suspend () -> UserResponse {

    override suspend operator fun invoke(): UserResponse {
        return viewModel.gameRepository.fetchUser(key)
    }

}
