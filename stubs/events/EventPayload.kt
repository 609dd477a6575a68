/*
 * Stand-in for datatransport's encodable event message (the ClientMetrics-style payload the event
 * encoder writes) under a decompiled name.
 */
package events

interface EventPayload
