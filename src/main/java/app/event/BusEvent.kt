/*
 * Event-bus event that RouteConfigLambda kind 17 posts when its flag is set.
 */
package app.event

object BusEvent
