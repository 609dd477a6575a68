/*
 * Stand-in for Play Billing 7's BillingResult: a response code and a debug message.
 */
package com.android.billingclient.api

class BillingResult(val responseCode: Int, val debugMessage: String) {
    override fun toString() = "Response Code: $responseCode, Debug Message: $debugMessage"
}
