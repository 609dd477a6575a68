/*
 * Passes the stored query unchanged to the game repository's search.
 */
package app.friends3

class LookupLambda(private val owner: FriendsChallengeViewModel, private val query: String) : suspend () -> Any? {
    // API Call
    override suspend fun invoke(): Any? = owner.gameRepository.search(query)
}
