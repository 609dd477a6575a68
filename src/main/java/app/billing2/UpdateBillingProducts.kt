/*
 * A billing event that carries one string payload in its data field.
 */
package app.billing2

data class UpdateBillingProducts(val data: String) : BillingEvent
