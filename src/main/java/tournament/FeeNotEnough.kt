/*
 * The tournament page's event for an entry fee the wallet can't pay (ActionLambda id 4).
 */
package tournament

object FeeNotEnough : TournamentEvent()
