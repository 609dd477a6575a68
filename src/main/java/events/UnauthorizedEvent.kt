/*
 * Posted (sticky) on the app's event bus when the server answers 401: the session is no longer
 * valid.
 */
package events

object UnauthorizedEvent
