/*
 * Event carrying a tournament status to store as the listing's type.
 */
package app.tournament

import status.TournamentStatus

data class SetTournamentType(val type: TournamentStatus): TournamentEvent()
