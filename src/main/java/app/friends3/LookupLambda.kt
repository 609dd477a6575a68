/*
 * Passes the stored query unchanged to the game repository's search.
 */
package app.friends3

class LookupLambda(private val owner: FriendsChallengeViewModel, private val query: String) {
    // API Call
    suspend operator fun invoke() = owner.gameRepository.search(query)
}
