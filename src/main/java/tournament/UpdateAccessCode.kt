/*
 * Tournament event that carries a new access code string.
 */
package tournament

data class UpdateAccessCode(val code: String) : TournamentEvent()
