/*
 * Declares the Retrofit endpoints of the home tab: the dashboard listing, stories, reward tiers,
 * the pre-open reward strategy, the daily reward and its claim, and the ad rewards and their claim. The
 * one-letter names are those the decompiled callers use; g reads a full address (a product key's
 * link) rather than a path under the base URL.
 */
package api

import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.ClaimRewardResponseData
import com.fenvetra.battlebucks.data.dto.response_body.DailyAdRewardData
import com.fenvetra.battlebucks.data.dto.response_body.DailyRewardData
import com.fenvetra.battlebucks.data.dto.response_body.HomeListingResponseData
import com.fenvetra.battlebucks.data.dto.response_body.StoryGroup
import com.fenvetra.battlebucks.data.dto.response_body.UserTierDataResponse
import com.fenvetra.battlebucks.data.dto.response_body.WalletResponseData
import kotlinx.serialization.json.JsonElement
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeApi {
    /** The pre-open reward strategy. */
    @GET("home/pre-open") suspend fun a(): BaseResponse<JsonElement>
    /** The story groups shown to this user. */
    @GET("home/stories") suspend fun e(@Query("userId") userId: String): BaseResponse<List<StoryGroup>>
    /** The dashboard: ongoing and upcoming tournaments and the spotlight. */
    @GET("home") suspend fun f(): BaseResponse<HomeListingResponseData>
    @GET suspend fun g(@Url productKey: String): BaseResponse<JsonElement>
    /** The user's trophy tier. */
    @GET("home/tiers") suspend fun h(): UserTierDataResponse
    /** Today's ad rewards and how many ads were watched. */
    @GET("rewards/ad") suspend fun fetchAdRewards(): BaseResponse<DailyAdRewardData>
    /** Claims the reward of a watched ad and returns the new balances. */
    @POST("rewards/ad/claim") suspend fun fetchAll(): BaseResponse<WalletResponseData>
    /** The daily reward streak. */
    @GET("rewards/daily") suspend fun fetchCount(): BaseResponse<DailyRewardData>
    /** Claims today's daily reward. */
    @POST("rewards/daily/claim") suspend fun fetchLatest(): BaseResponse<ClaimRewardResponseData>
}
