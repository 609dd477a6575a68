/*
 * The kind of match a game is played in (the base of PracticeMode, TournamentMode and OneVOneMode):
 * formatType is the game type the matchmaking data sends (0 practice, 1 tournament, 2 one against
 * one), level the match theme the game is started with (3 for every mode).
 */
package modes

abstract class ChallengeFormatter(@JvmField val formatType: Int, @JvmField val level: Int)
