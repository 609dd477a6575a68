/*
 * Passes the stored game id unchanged to the game repository's game-detail request.
 */
package app.friends3

class LookupLambda(private val owner: FriendsChallengeViewModel, private val query: String) : suspend () -> Any? {
    // API Call
    override suspend fun invoke(): Any? = owner.gameRepository.getGameDetail(query)
}
