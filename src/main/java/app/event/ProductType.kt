/*
 * A billing product's kind as the store table keeps it: the text Play Billing gives the product
 * type ("inapp" for one-time products, the only kind the app queries).
 */
package app.event

import kotlinx.serialization.Serializable

@Serializable
enum class ProductType(val value: String) {
    IN_APP("inapp")
}
