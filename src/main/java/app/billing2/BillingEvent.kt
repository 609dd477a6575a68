/*
 * Base of the billing events that the purchase view model handles.
 */
package app.billing2

interface BillingEvent
