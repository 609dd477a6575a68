/*
 * Groups the home API and user preferences so the home call wrappers can reach both through one
 * object. The dashboard, story, tier, reward-strategy and reward calls each run one home API call
 * and hand on its data as an ApiResult; the daily reward calls return the server's reply as it is,
 * because their callers wrap them in safeApiCall themselves.
 */
package app.auth

import api.HomeApi
import app.billing.ApiResult
import app.core2.AbstractDecoder
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.DailyRewardDTO
import com.fenvetra.battlebucks.data.dto.response_body.HomeListingResponseData
import com.fenvetra.battlebucks.data.dto.response_body.StoryGroup
import com.fenvetra.battlebucks.data.dto.response_body.UserTierData
import kotlinx.serialization.json.JsonElement

class HomeRepository(
    val homeApi: HomeApi,
    val sharedPrefUtils: UserPreferences
) : AbstractDecoder() {

    suspend fun getHomeData(): ApiResult<HomeListingResponseData> = runSuspendCatching { homeApi.f().data }

    /** The story groups for the stored user (UserHomeLambda). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getStories(): ApiResult<ArrayList<StoryGroup>> =
        runSuspendCatching { ArrayList((UserHomeLambda(this)() as BaseResponse<List<StoryGroup>>).data) }

    suspend fun getRewardsTier(): ApiResult<UserTierData> = runSuspendCatching { homeApi.h().data }

    /** The daily reward's tiers, day by day. */
    suspend fun getRewardTiers(): ApiResult<ArrayList<DailyRewardDTO>> = runSuspendCatching { ArrayList(homeApi.fetchCount().data.rewards) }

    suspend fun getRewardStrategy(): ApiResult<JsonElement> = runSuspendCatching { homeApi.a().data }

    suspend fun fetchDailyReward() = homeApi.fetchCount()

    suspend fun claimDailyReward() = homeApi.fetchLatest()

    /** Claims a watched ad's reward. */
    suspend fun fetchAll(): ApiResult<*> = runSuspendCatching(FetchAllLambda(this))

    /** Today's ad rewards. */
    suspend fun fetchState(): ApiResult<*> = runSuspendCatching { homeApi.fetchAdRewards() }

    suspend fun productKey(url: String): Any? = ProductKeyLambda(this, url)()
}
