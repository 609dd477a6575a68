package app.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a billing product available for purchase in the store.
 */
@Serializable
@SerialName("com.fenvetra.battlebucks.domain.model.event.BillingProduct")
data class BillingProduct(
    val productId: String,
    val type: ProductType,
    
    val title: String, 
    val name: String, 
    val description: String, 
    val localizedLanguages: List<String>,

    val skuDetailsToken: String,
    
    val productDetailsToken: String,
    
    val purchaseOffers: List<PurchaseOffer>,

    val subscriptionOfferDetails: String? = null, 
    
    val isAvailable: Boolean = true,
    val lastUpdated: Long
)
