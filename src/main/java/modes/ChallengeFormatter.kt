/*
 * Base of the game modes a match is played in (practice 0, tournament 1, one-versus-one 2; all
 * at level 3): formatType goes into the match request, level into the data handed to the game.
 */
package modes

abstract class ChallengeFormatter(@JvmField val formatType: Int, @JvmField val level: Int)
