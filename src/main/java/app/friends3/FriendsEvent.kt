/*
 * Base of the friends-challenge screen's events that FriendsChallengeViewModel handles.
 */
package app.friends3

interface FriendsEvent
