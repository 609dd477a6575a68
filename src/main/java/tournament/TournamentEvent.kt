/*
 * Base of the tournament detail screen's events that TournamentDetailViewModel handles.
 */
package tournament

abstract class TournamentEvent
