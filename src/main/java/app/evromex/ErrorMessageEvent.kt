/*
 * Base of the battle-road screen's events that its SolmeNoViewModel handles.
 */
package app.evromex

interface ErrorMessageEvent
