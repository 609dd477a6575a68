/*
 * Stand-in for Play Billing 7's Purchase, read from the purchase's JSON as Play hands it over
 * (purchaseToken, productIds, purchaseState).
 */
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    val purchaseToken: String get() = json.optString("purchaseToken")

    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { ids -> List(ids.length()) { ids.getString(it) } } ?: emptyList()

    val purchaseState: Int get() = json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE)

    /** The obfuscated accessor the decompiled purchase callback reads: the purchase's JSON. */
    fun b(): String = originalJson

    override fun toString() = "Purchase. Json: $originalJson"

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
