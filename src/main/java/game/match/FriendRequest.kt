/*
 * Whom the play-now flow matches the player against: a random opponent (matchmaking starts at
 * once) or one of the player's friends and nemeses (their list is loaded first).
 */
package game.match

enum class FriendRequest { RandomUser, FriendOrNemesis }
