/*
 * The entry state of a tournament whose entry has tries left to start (the entry panel shows "TRY"
 * with the tries); a TournamentState as the other entry states are.
 */
package tournament

import state.TournamentState

object ReadyToTry : TournamentState()
