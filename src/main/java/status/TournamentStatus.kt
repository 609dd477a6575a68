/*
 * The phases a tournament's status text maps to (TournamentModel.tournamentStatus): running,
 * announced, finished, or none of these.
 */
package status

enum class TournamentStatus {
    ACTIVE,
    UPCOMING,
    CONCLUDED,
    NONE
}
