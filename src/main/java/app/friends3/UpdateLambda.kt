/*
 * Gets the id's friendship status from the home repository through runSuspendCatching.
 */
package app.friends3

class UpdateLambda(private val owner: FriendsChallengeViewModel, private val id: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.homeRepository.runSuspendCatching { getFriendshipStatus(id) }
}
