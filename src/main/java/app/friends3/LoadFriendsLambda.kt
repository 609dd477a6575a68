/*
 * Returns the friends repository's getNemesis result; it takes no arguments.
 */
package app.friends3

class LoadFriendsLambda(private val owner: FriendsChallengeViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.friendsNemesisRepository.getNemesis()
}
