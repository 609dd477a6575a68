/*
 * Serializable payload carrying the product id of a gem purchase.
 */
package app.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvetra.battlebucks.domain.model.event.BuyGemsData")
data class BuyGemsData(val productId: String)
