/*
 * Describes a purchasable offer with its price in micros, currency and tags; the fixed SerialName
 * keeps its serialized type name independent of this class's name.
 */
package app.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvetra.battlebucks.domain.model.event.PurchaseOffer")
data class PurchaseOffer(
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val formattedPrice: String,
    val offerIdToken: String,
    val purchaseOptionId: String,
    val offerTags: List<String>
)
