/*
 * Returns the friends repository's getNemesis result; it takes no arguments.
 */
package app.friends3

class LoadFriendsLambda(private val owner: FriendsChallengeViewModel) {
    suspend operator fun invoke() = owner.friendsNemesisRepository.getNemesis()
}
