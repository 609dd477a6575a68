/*
 * Base of the play-now screen's events that PlayNowViewModel handles.
 */
package game.match

interface UiState
