/*
 * The store's products (DependencyFactory id 35): at the start MainActivity asks the Play
 * Store for the products, the purchase view model stores what it answers, and the store page's
 * view model reads them back through BillingProductRepository, with their one-time offer.
 */
package app.billing

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.fenvetra.battlebucks.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.StoreViewModel

@RunWith(RobolectricTestRunner::class)
class BillingProductRepositoryTest {
    /**
     * The JSON the fake Play Store turns into ProductDetails. It describes one in-app product with
     * a single one-time offer of 990000 micros, formatted as $0.99.
     */
    private val gems = """{"productId":"com.battlebucks.gems.100","type":"inapp","title":"100 Gems","name":"Gems",""" +
        """"description":"A bag of gems","localizedIn":["en"],"skuDetailsToken":"sku-1","oneTimePurchaseOfferDetailsList":""" +
        """[{"priceAmountMicros":990000,"priceCurrencyCode":"USD","formattedPrice":"$0.99","offerIdToken":"o-1",""" +
        """"purchaseOptionId":"p-1","offerTags":[]}]}"""

    @Test
    fun storeReadsTheProductsThePlayStoreGave() {
        // The fake store answers only the gems product ID, reports no owned purchases and returns
        // null from a purchase flow. It is cleared in finally so later tests run without it.
        BillingClient.playStore = object : PlayStore {
            override fun queryProducts(products: List<QueryProductDetailsParams.Product>) =
                products.filter { it.productId == "com.battlebucks.gems.100" }.map { ProductDetails(gems) }
            override fun queryPurchases(productType: String) = emptyList<Purchase>()
            override fun buy(activity: Activity, params: BillingFlowParams): List<Purchase>? = null
        }
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            var products = emptyList<app.event.BillingProduct>()
            // The products arrive asynchronously after setup. Each round idles the main looper,
            // reads a fresh StoreViewModel and waits 100 ms. There are at most 100 rounds, about
            // ten seconds, and the loop stops once products appear.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                // A new ViewModelStore each round yields a new StoreViewModel, which reads the
                // repository again instead of keeping an earlier empty state.
                val store = ViewModelProvider.create(ViewModelStore(), activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[StoreViewModel::class.java]
                Thread.sleep(100)
                products = store.state.value.products
                if (products.isNotEmpty()) break
            }
            // Only the gems product is expected, and its single offer must carry the formatted
            // price from the JSON.
            assertEquals(listOf("com.battlebucks.gems.100"), products.map { it.productId })
            assertEquals("$0.99", products.single().purchaseOffers.single().formattedPrice)
            // Stopped, the activity leaves the event bus, so no later test's page reaches it.
            controller.pause().stop().destroy()
        } finally {
            BillingClient.playStore = null
        }
    }
}
