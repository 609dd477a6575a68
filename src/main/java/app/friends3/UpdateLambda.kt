/*
 * Gets the signed-in user's tier data (the matches left) from the home repository through
 * runSuspendCatching before the challenge dialog for the given user opens.
 */
package app.friends3

class UpdateLambda(private val owner: FriendsChallengeViewModel, private val id: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.homeRepository.run { runSuspendCatching { homeApi.h() } }
}
