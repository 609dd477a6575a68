/*
 * Stand-in for Play Billing 7's ProductDetails, read from the product's JSON. Its text form names
 * the JSON and the details token, which the app's product-log parser reads back.
 */
package com.android.billingclient.api

import org.json.JSONObject

class ProductDetails(private val jsonString: String) {
    private val json = JSONObject(jsonString)

    val productId: String get() = json.optString("productId")
    val productType: String get() = json.optString("type")
    val title: String get() = json.optString("title")
    val name: String get() = json.optString("name")
    val description: String get() = json.optString("description")
    /** The library reads the product's details token from the JSON's skuDetailsToken. */
    val productDetailsToken: String get() = json.optString("skuDetailsToken")

    override fun toString() =
        "ProductDetails{jsonString='$jsonString', productId='$productId', productType='$productType', " +
            "title='$title', productDetailsToken='$productDetailsToken'}"
}
