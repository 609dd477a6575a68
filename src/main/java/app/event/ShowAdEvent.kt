/*
 * Pairs a failure callback with a success callback for the event's handler.
 */
package app.event

data class ShowAdEvent(
    val failed: () -> Unit,
    val success: () -> Unit
)
