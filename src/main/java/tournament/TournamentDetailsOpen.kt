/*
 * The tournament page's event sent as its details open, before the dialog closes (ActionLambda id 2).
 */
package tournament

object TournamentDetailsOpen : TournamentEvent()
