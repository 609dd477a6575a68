/*
 * Hands straight to the game repository's refresh and returns its result.
 */
package app.friends3

class RefreshHandlerLambda(private val owner: FriendsChallengeViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.gameRepository.refresh()
}
