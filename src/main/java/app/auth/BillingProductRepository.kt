/*
 * Loads every billing product from the local database and converts each stored entity into the
 * BillingProduct model. The query, a cancellation signal and a callable go to a suspending
 * database runner. The untyped result is then mapped field by field, including the nested one-time
 * offers.
 */
package app.auth

import android.os.CancellationSignal
import app.compose.util.runInDatabaseSuspending
import app.core2.AbstractDecoder
import app.data.BillingProductDao
import app.data.PurchaseHistoryDao
import app.db.DispatchingCallable
import app.db.query.RoomQuery
import app.event.BillingProduct
import app.event.ProductType
import app.event.PurchaseOffer
import com.fenvetra.battlebucks.data.dto.local_dto.BillingProductEntity

class BillingProductRepository(
    val billingProductDao: BillingProductDao,
    purchaseHistoryDao: PurchaseHistoryDao
) : AbstractDecoder() {

    suspend fun loadBillingProducts(): List<BillingProduct> {
        // Reads every stored billing product through the database's suspending query runner
        val query = RoomQuery.acquire(0, "SELECT * FROM billing_products")
        val cancellationSignal = CancellationSignal()
        val callable = DispatchingCallable(15, billingProductDao, query, false)
        // The runner returns an untyped value, so the cast is unchecked. Because of type erasure,
        // a wrong element type would fail only when an element is read during mapping, not at the
        // cast.
        @Suppress("UNCHECKED_CAST")
        val entities = runInDatabaseSuspending(
            billingProductDao.database,
            cancellationSignal,
            callable
        ) as List<BillingProductEntity>
        return entities.map {
            BillingProduct(
                productId = it.productId,
                type = ProductType.entries.firstOrNull() { t -> t.value == it.type } ?: ProductType.IN_APP,
                title = it.title,
                name = it.name,
                description = it.description,
                localizedLanguages = it.localizedIn,
                skuDetailsToken = it.skuDetailsToken,
                productDetailsToken = it.productDetailsToken,
                subscriptionOfferDetails = it.subscriptionOfferDetails,
                purchaseOffers = it.oneTimePurchaseOffers.map { offer ->
                    PurchaseOffer(
                        priceAmountMicros = offer.priceAmountMicros,
                        priceCurrencyCode = offer.priceCurrencyCode,
                        formattedPrice = offer.formattedPrice,
                        offerIdToken = offer.offerIdToken,
                        purchaseOptionId = offer.purchaseOptionId,
                        offerTags = offer.offerTags
                    )
                },
                isAvailable = it.isAvailable,
                lastUpdated = it.lastUpdated
            )
        }
    }
}
