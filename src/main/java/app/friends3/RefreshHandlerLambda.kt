/*
 * Creates the random challenge's game session for the shown game and the selected mode through
 * the random-challenge use case, and returns the new session's id (empty when it failed).
 */
package app.friends3

import app.billing.SuccessResponse

class RefreshHandlerLambda(private val owner: FriendsChallengeViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.uiState.value.let {
        SuccessResponse(owner.createRandomChallengeUseCase(it.gameDetail?.game?.id.orEmpty(), it.selectedMode?.id.orEmpty()))
    }
}
