/*
 * The name under which ActionDispatcher (kind 15) calls the friends-challenge error callback that
 * FriendsChallengeViewModel hands it for a failed random challenge.
 */
package friends

typealias FriendsRetryLambda = app.friends3.ChallengeCallback
