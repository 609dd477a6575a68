/*
 * Resolves product IDs from stored preferences, queries their in-app details from the billing
 * client and logs the results.
 */
package app.billing

import app.util3.AppLogger
import app.util3.JsonUtils
import app.util3.UserPreferences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Queries Google Play for the details of the enabled in-app products
 * and logs which of them were found and which are missing.
 */
class QueryProductsAction(
  private val repository: BillingManager
) {

  suspend operator fun invoke(): Iterable<ProductDetails>? {

    // Retrieve IDs from SharedPreferences or fall back to default
    val storedIds = (repository.sharedPrefUtils as UserPreferences).sharedPreferences.getString("ENABLED_PRODUCT_IDS", null)
    val savedProductIds: List<String> = if (storedIds != null) {
      // Malformed JSON and a literal null both end as an empty list instead of failing the query.
      val decoded = try {
        JsonUtils.json.decodeFromString(ListSerializer(String.serializer()).nullable, storedIds)
      } catch (e: Exception) {
        e.message
        null
      }
      decoded ?: emptyList()
    } else {
      emptyList()
    }
    // For example, stored ["a","b"] yields both IDs, while no value, [] or bad JSON yields the
    // single default ID.
    val enabledProductIds = savedProductIds.ifEmpty { listOf("com.battlebucks.gems.100") }

    (repository.logger as AppLogger).log("billing", "Requesting products: ${enabledProductIds.joinToString(", ")}")

    // Build product list
    // Build the product list from the final resolved set
    val productList = enabledProductIds.map { productId ->
      QueryProductDetailsParams.Product.newBuilder()
        .setProductId(productId)
        .setProductType(BillingClient.ProductType.INAPP)
        .build()
    }

    // Request product details
    val paramsProd = QueryProductDetailsParams.newBuilder()
      .setProductList(productList)
      .build()

    // Use the suspend version (you can also use the callback version if needed)
    val queryProductDetails = (repository.billingClient as BillingClient).queryProductDetails(paramsProd)
    // This list can be null; the logs below count null as zero results.
    val productDetailsList = queryProductDetails.productDetailsList

    (repository.logger as AppLogger).log("billing", "Queried ${enabledProductIds.size} products. Result count: ${productDetailsList?.size ?: 0}")
    productDetailsList?.forEach { details ->
      (repository.logger as AppLogger).log("billing", "Found product: ${details.productId}")
    }

    val foundIds = productDetailsList?.map { it.productId } ?: emptyList()
    // Requesting a and b when only a comes back logs b as missing.
    val missingIds = enabledProductIds.filter { !foundIds.contains(it) }
    if (missingIds.isNotEmpty()) {
      (repository.logger as AppLogger).log("billing", "Missing products: ${missingIds.joinToString()}")
    }
    (repository.logger as AppLogger).log("billing", "Found $productDetailsList products")

    // Returns null when the billing client gave no list, so callers must handle null as well as
    // empty.
    return productDetailsList
  }
}
