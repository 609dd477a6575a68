/*
 * Base of the billing events that the purchase view model handles.
 */
package app.billing2

interface BillingEvent

/** Loads the profile, the season details and the wallet session for a signed-in user. */
object GameDetailEvent : BillingEvent

/** Starts listening to the socket's events for a signed-in user. */
object SyncEvent : BillingEvent

/** Looks the signed-in user up again. */
object GameDetailState : BillingEvent
