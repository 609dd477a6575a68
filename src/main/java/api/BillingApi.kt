/*
 * Declares the purchase verification and inventory endpoints as suspend Retrofit calls that return
 * raw Responses. Both paths start with a slash, so they resolve against the host root. The wallet
 * repository reaches it as walletApi, and fetchSession reads the player's current balances.
 */
package api

import app.network.ApiSuccess
import com.fenvetra.battlebucks.data.dto.request_body.VerifyPurchaseRequest
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.WalletResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BillingApi {
    @POST("/play-billing/verify-purchase")
    suspend fun verifyPurchase(@Body request: VerifyPurchaseRequest): Response<BaseResponse<ApiSuccess>>
    @GET("/player/inventory")
    suspend fun getInventory(): Response<BaseResponse<WalletResponseData>>
    @GET("wallet")
    suspend fun fetchSession(): BaseResponse<WalletResponseData>
}
