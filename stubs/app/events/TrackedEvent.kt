/*
 * Stand-in for an event a library's event list keeps (indexed by its class name in TypedHolder).
 */
package app.events

interface TrackedEvent
