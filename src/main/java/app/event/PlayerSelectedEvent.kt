/*
 * Event-bus event the character web page sends (PLAYER_SELECTED) once the player has picked a
 * character; MainActivity takes it.
 */
package app.event

object PlayerSelectedEvent
