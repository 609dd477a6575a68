/*
 * Base of the games tab's events that GameScreenViewModel handles.
 */
package app.games.tournaments

interface GameScreenEvent
