/*
 * Base of the tournament list's events that TournamentViewModel handles.
 */
package app.tournament

abstract class TournamentEvent
