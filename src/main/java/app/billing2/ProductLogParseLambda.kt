/*
 * Rebuilds the stored billing products from a log text: it empties the table, extracts each
 * product's JSON and token with a regex, converts them to entities and saves them in a second
 * transaction.
 */
package app.billing2

import app.compose.util.performTransaction
import com.fenvetra.battlebucks.data.dto.local_dto.BillingProductEntity
import app.core.AppHelpers
import app.data.DeleteAllCallable
import app.db.DispatchingCallable
import com.fenvetra.battlebucks.data.dto.request_body.ProductDetailsDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

public class ProductLogParseLambda(private val logText: String,
  private val owner: SolmeNoViewModel,) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    // Clear the stored products before saving the ones parsed from the log
    val clearDao = owner.billingRepository.billingProductDao
    performTransaction(clearDao.database, DeleteAllCallable(clearDao, 8))

        val products =  mutableListOf<BillingProductEntity>()
        try {
        // Both values are single-quoted; the JSON runs to the first }' and the token cannot contain
        // a quote; since . skips newlines, each
        // pair must sit on one line, e.g. jsonString='{"id":1}' ... productDetailsToken='t1'
        // yields {"id":1} and t1.
        val pattern = "ProductDetails\\{jsonString='(\\{.*?\\})'.*?productDetailsToken='([^']+)'".toRegex()
        val matches = pattern.findAll(logText)

         for (match in matches) {
             try {
                 var (jsonString, productDetailsToken) = match.destructured
                 val productDetailDto = Json.decodeFromString(ProductDetailsDto.serializer(), jsonString)
                // Convert directly to entity
                val productEntity = AppHelpers.toBillingProductEntity(productDetailDto, productDetailsToken)
                products.add(productEntity)
             } catch (e: Exception) {
                 println("Error parsing product: ${e.message}")
             }
         }
        } catch (e: Exception) {
            println("Error parsing log: ${e.message}")
        }
    val saveDao = owner.billingRepository.billingProductDao
    // Runs even if nothing parsed, leaving the table empty.
    performTransaction(saveDao.database, DispatchingCallable(14, saveDao, products, false))

  }
}
