/*
 * The store, buying gems, the wallet, the inventory and full-screen video, as a
 * signed-in player reaches them from the main screen: the store tab's web page and what it gets
 * back through the bridge, a purchase with no Play Store (refused) and with a paying one that only
 * this test installs, the wallet screen that the top bar's balances open, and the inventory page
 * and the video player, which the graph holds but no screen opens (the test opens their routes).
 */
package com.fenvetra.battlebucks.start

import android.app.Activity
import android.webkit.WebView
import android.widget.VideoView
import app.navigation2.FullScreenVideoScreen
import app.navigation2.InventoryScreen
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.fenvetra.battlebucks.presentation.MainActivity
import headless.HeadlessCompose
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private fun AppStart.signIn(email: String) {
        signUp(email.substringBefore('@'), email)
    }

    private fun AppStart.player(email: String) = server.players.values.single { it.email == email }

    private fun buyGems(productId: String) = "bridge:{\"action\":\"BUY_GEMS\",\"data\":{\"productId\":\"$productId\"}}"

    /** A Play Store that sells every product asked for and is paid at once; nothing is consumed. */
    private class PayingStore : PlayStore {
        val sold = mutableListOf<Purchase>()

        override fun queryProducts(products: List<QueryProductDetailsParams.Product>) = products.map {
            val gems = it.productId.substringAfterLast('.')
            val offer = JSONObject().put("priceAmountMicros", gems.toLong() * 10_000).put("priceCurrencyCode", "INR")
                .put("formattedPrice", "INR ${gems.toInt() / 100}").put("offerIdToken", "offer-$gems").put("purchaseOptionId", "buy")
                .put("offerTags", JSONArray())
            ProductDetails(
                JSONObject().put("productId", it.productId).put("type", it.productType).put("title", "$gems Gems")
                    .put("name", "$gems Gems").put("description", "A bag of $gems gems").put("localizedIn", JSONArray().put("en"))
                    .put("skuDetailsToken", "sku-$gems").put("oneTimePurchaseOfferDetailsList", JSONArray().put(offer)).toString()
            )
        }

        override fun queryPurchases(productType: String) = sold.toList()

        override fun buy(activity: Activity, params: BillingFlowParams): List<Purchase> {
            val productId = params.productDetailsParamsList.single().productDetails.productId
            val json = JSONObject().put("purchaseToken", "token-${sold.size + 1}").put("productIds", JSONArray().put(productId))
                .put("purchaseState", Purchase.PurchaseState.PURCHASED)
            return listOf(Purchase(json.toString(), "signature")).also { sold += it }
        }
    }

    @Test
    fun storePageGetsTheTokenProductsAndSizeAndABuyWithoutPlayGrantsNothing() {
        AppStart().use { app ->
            app.signIn("shopper@example.com")
            app.step("tap:Store")
            val page = shadowOf(HeadlessCompose.views().filterIsInstance<WebView>().last())
            val token = page.lastAdditionalHttpHeaders["Authorization"]!!.removePrefix("Bearer ")
            app.step("bridge:{\"action\":\"REQUEST_AUTH_TOKEN\"}")
            assertTrue(app.pageReceived.last(), "\"AUTH_TOKEN\",\"data\":{\"token\":\"$token\",\"dimensions\":{\"width\":" in app.pageReceived.last())
            app.step("bridge:{\"action\":\"REQUEST_GEMS_DATA\"}")
            // No Play Store here: the product table stays empty.
            assertTrue(app.pageReceived.last(), "\"GEMS_DATA\",\"data\":[]" in app.pageReceived.last())
            app.step("bridge:{\"action\":\"REQUEST_DIMENSIONS\"}")
            assertTrue(app.pageReceived.last(), "\"PLAYER_DIMENSIONS\",\"data\":{\"width\":" in app.pageReceived.last())
            app.step(buyGems("com.battlebucks.gems.100"))
            val logs = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "logs").listFiles()!!.joinToString { it.readText() }
            assertTrue(logs, "Purchase error: Billing service not ready" in logs)
            assertEquals(10, app.player("shopper@example.com").gems)
        }
    }

    @Test
    fun paidGemsAreVerifiedByTheServerAndShowInTheWallet() {
        val store = PayingStore()
        BillingClient.playStore = store
        try {
            AppStart().use { app ->
                app.server.playVerifier = { token, productId -> store.sold.any { it.purchaseToken == token && it.products == listOf(productId) } }
                app.signIn("buyerone@example.com")
                // Started again, the app asks Play for the product ids the remote config gave on the
                // first start. The page's bridge keeps the products the store had when the page was
                // made: the first visit's page was made before they were read from the product table.
                listOf("restart", "tap:Store", "tap:Home", "tap:Store").forEach(app::step)
                app.step("bridge:{\"action\":\"REQUEST_GEMS_DATA\"}")
                listOf("100", "500", "1200").forEach { assertTrue(app.pageReceived.last(), "\"productId\":\"com.battlebucks.gems.$it\"" in app.pageReceived.last()) }
                app.step(buyGems("com.battlebucks.gems.500"))
                app.step(buyGems("com.battlebucks.gems.100"))
                // Each purchase is verified once, though the app sends every owned one again.
                val buyer = app.player("buyerone@example.com")
                assertEquals(listOf("token-1", "token-2"), buyer.purchases.map { it["purchaseToken"].toString().trim('"') })
                assertEquals(610, buyer.gems)
                app.step("tap:Coins")
                assertTrue(app.screen(), "Gems 610" in app.screen())
            }
        } finally {
            BillingClient.playStore = null
        }
    }

    /** Opens a route of the app's graph as its navigation does (nothing on the screens opens these two). */
    private fun AppStart.open(route: Any) {
        (activity.get() as MainActivity).navController!!.navigate(route)
        settle()
    }

    @Test
    fun inventoryPageGetsTheTokenAndScreenSize() {
        AppStart().use { app ->
            app.signIn("collector@example.com")
            app.open(InventoryScreen.INSTANCE)
            val page = shadowOf(HeadlessCompose.views().filterIsInstance<WebView>().last())
            assertEquals("https://dev-store.example/inventory", page.lastLoadedUrl)
            val token = page.lastAdditionalHttpHeaders["Authorization"]!!.removePrefix("Bearer ")
            app.step("bridge:{\"action\":\"REQUEST_AUTH_TOKEN\"}")
            assertTrue(app.pageReceived.last(), "\"AUTH_TOKEN\",\"data\":{\"token\":\"$token\",\"dimensions\":{\"width\":" in app.pageReceived.last())
            app.step("back")
            assertTrue(app.screen(), "Coins 500" in app.screen())
        }
    }

    @Test
    fun videoPlaysAndClosesAtItsEndOrOnBack() {
        AppStart().use { app ->
            app.signIn("watcher@example.com")
            app.open(FullScreenVideoScreen("https://videos.example/intro.mp4"))
            val player = shadowOf(HeadlessCompose.views().filterIsInstance<VideoView>().single())
            assertEquals("https://videos.example/intro.mp4", player.videoURIString)
            assertEquals(ShadowVideoView.START, player.currentVideoState)
            player.onCompletionListener.onCompletion(null)
            app.settle()
            assertTrue(app.screen(), "Coins 500" in app.screen() && "VideoView" !in app.screen())
            app.open(FullScreenVideoScreen("https://videos.example/finals.mp4"))
            assertEquals("https://videos.example/finals.mp4", shadowOf(HeadlessCompose.views().filterIsInstance<VideoView>().single()).videoURIString)
            app.step("back")
            assertTrue(app.screen(), "Coins 500" in app.screen() && "VideoView" !in app.screen())
        }
    }

    @Test
    fun walletShowsTheServersBalancesAndItsHistorySheet() {
        AppStart().use { app ->
            app.signIn("savings@example.com")
            app.player("savings@example.com").apply { coins = 730; trophies = 12; gg = 3 }
            app.step("tap:Coins")
            val wallet = app.screen()
            listOf("Coins 730", "Gems 10", "Trophies 12", "GG 3").forEach { assertTrue(wallet, it in wallet) }
            app.step("tap:Transaction history")
            assertTrue(app.screen(), "No history yet" in app.screen())
            app.step("tap:Close")
            assertTrue(app.screen(), "Transaction history" in app.screen())
        }
    }
}
