/*
 * Turns the results of dashboard requests into changes on a WalletViewModel: each instance is
 * fixed to one type code and, when invoked with a result, casts it to the shape that code expects
 * and updates dashboardState, shared preferences, tracking or one-shot effects. Some handlers
 * chain the next request by passing a new instance as the callback to launchRequest, so a profile
 * result starts the season info fetch (code 0) and a battle road result starts the leaderboard
 * fetch (code 4). A result of the wrong type throws ClassCastException from the cast.
 */
package app.loading

import app.base.Navigate
import app.base.ShowToast
import app.battle.challenge.UiLambdas
import app.mapper2.ScreenUtils
import app.navigation2.AgeVerificationScreen
import app.navigation2.CheckoutScreen
import app.util3.JsonUtils
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.SolmeNoData
import com.fenvetra.battlebucks.data.dto.response_body.Character3DData
import com.fenvetra.battlebucks.data.dto.response_body.CheckVersionDTO
import com.fenvetra.battlebucks.data.dto.response_body.LeaderboardDataWrapper
import com.fenvetra.battlebucks.data.dto.response_body.NotificationResponseData
import com.fenvetra.battlebucks.data.dto.response_body.PlayerProfileDTO
import com.fenvetra.battlebucks.data.dto.response_body.SeasonInfoDTO
import com.fenvetra.battlebucks.data.dto.response_body.UserSeasonStatsDTO
import com.fenvetra.battlebucks.data.dto.response_body.WebAuthResponseInner
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import unnamed.ErrorResponse

/**
 * Implementing Function1 lets an instance be handed straight to launchRequest as its result
 * callback.
 */
class DashboardResponseHandler(
    private val viewModel: WalletViewModel,
    private val type: Int,
): Function1<Any?, Any> {
    /**
     * Codes 0 to 8 pick a handler and any other code falls through to the checkout check; every
     * handler returns Unit, which satisfies the Any return type.
     */
    override fun invoke(it: Any?): Any {
        return when (type) {
            0 -> handleSeasonInfoResponse(it, viewModel)
            1 -> handleSolmeNoResponse(it, viewModel)
            2 -> handleSeasonStatsResponse(it, viewModel)
            3 -> handleWebAuthTokenResponse(it, viewModel)
            4 -> handleLeaderboardResponse(it, viewModel)
            5 -> handleVersionCheck(it, viewModel)
            6 -> handleErrorResponse(it, viewModel)
            7 -> handleUnreadNotificationCount(it, viewModel)
            8 -> handleUserProfile(it, viewModel)
            else -> handleCheckoutAvailable(it, viewModel)
        }
    }

    private fun handleSeasonInfoResponse(it: Any?, viewModel: WalletViewModel) {
        val response = it as BaseResponse<*>
        // The DTO is converted here for preferences and converted again inside update, so
        // preferences and state each receive their own model object.
        val seasonInfoModel = ScreenUtils.toSeasonInfo(response.data as SeasonInfoDTO)
        viewModel.userPreferences.seasonInfo = seasonInfoModel
        viewModel.dashboardState.update { it.copy(seasonInfo = ScreenUtils.toSeasonInfo(response.data as SeasonInfoDTO)) }
    }

    private fun handleSolmeNoResponse(
        it: Any?,
        viewModel: WalletViewModel
    ) {
        val response = it as BaseResponse<*>

        viewModel.dashboardState.update { it.copy(solmeNoData = response.data as SolmeNoData) }
        response.toString()

        // Each battle road result triggers a fresh leaderboard fetch, handled by code 4, which
        // refreshes totalPlayersInLeaderBoard.
        val action = PageFetchLambda(viewModel)::invoke
        val callback = DashboardResponseHandler(viewModel, 4)
        viewModel.launchRequest(action, callback, UiLambdas(14))

    }

    private fun handleSeasonStatsResponse(
        it: Any?,
        viewModel: WalletViewModel
    ) {
        val response = it as BaseResponse<*>
        response.toString()
        // The stats are cached as JSON under USER_SEASON_STATS: a serialization failure stores
        // "{}", and null data passes null to putString, which removes the key.
        val data = response.data as UserSeasonStatsDTO?
        val editor = viewModel.userPreferences.sharedPreferences.edit()
        if (data != null) {
            try {
                val jS = JsonUtils.json
                val toJs = jS.encodeToString(UserSeasonStatsDTO.serializer(), data)
                editor.putString("USER_SEASON_STATS", toJs)
            } catch (e: Exception) {
                editor.putString("USER_SEASON_STATS", "{}")
                e.message
            }
        } else {
            editor.putString("USER_SEASON_STATS", null)
        }
        // apply writes in the background, and the state below is set whatever happened to the
        // cache.
        editor.apply()
        viewModel.dashboardState.value =
            viewModel.dashboardState.value.copy(
                playerSeasonStats = response.data as UserSeasonStatsDTO?
            )

    }

    private fun handleWebAuthTokenResponse(
        it: Any?,
        viewModel: WalletViewModel
    ) {
        val tokenResponse = it as BaseResponse<*>
        val token = (tokenResponse.data as WebAuthResponseInner).token
        val sharedEditor = viewModel.userPreferences.sharedPreferences.edit()
        // The token is persisted under WEB_AUTH_KEY and leaves dashboardState untouched.
        sharedEditor.putString("WEB_AUTH_KEY", token)
        sharedEditor.apply()
        (tokenResponse.data as WebAuthResponseInner).token
    }

    private fun handleLeaderboardResponse(
        it: Any?,
        viewModel: WalletViewModel
    ) {
        val leaderboardResponse = it as BaseResponse<*>
        // The count is capped at 100: a meta.total of 250 shows 100, while 42 stays 42.
        val totalPlayers = minOf(
            (leaderboardResponse.data as LeaderboardDataWrapper).meta.total,
            100
        )
        viewModel.dashboardState.update { it.copy(totalPlayersInLeaderBoard = totalPlayers) }
    }

    private fun handleVersionCheck(
        it: Any?,
        viewModel: WalletViewModel
    ) {
        val versionInfoResponse = it as BaseResponse<*>
        val minVersion = (versionInfoResponse.data as CheckVersionDTO).minVersion
        // A minVersion that does not parse as an integer becomes 0 and never raises the dialog;
        // "200" gives 200 and sets forceUpdateDialogueBox, while "193" does not. Nothing here sets
        // the flag back to false.
        val currentVersion = try {
            minVersion.toInt()
        } catch (e: Exception) {
            e.toString()
            0
        }
        // show the force-update dialogue when the minimum version is above 193
        if (193 < currentVersion) {
            viewModel.dashboardState.update { currentState ->
                currentState.copy(forceUpdateDialogueBox = true)
            }
        }
        versionInfoResponse.toString()
    }

    private fun handleErrorResponse(
        it: Any?,
        viewModel: WalletViewModel
    ) {
        val errorResponse = it as ErrorResponse
        // The error message is shown as a toast effect and dashboardState is left unchanged.
        val showToastEffect = ShowToast(errorResponse.errorMessage, false)
        viewModel.sendEffect(showToastEffect)

    }

    private fun handleUnreadNotificationCount(
        it: Any?,
        viewModel: WalletViewModel
    ) {
        val unreadCountResponse = it as NotificationResponseData
        // An unreadCount of 3 sets newNotification true and notificationCount 3; a count of 0 or
        // below clears the flag.
        val hasNewNotifications = unreadCountResponse.unreadCount > 0
        viewModel.dashboardState.update { currentState ->
            currentState.copy(
                newNotification = hasNewNotifications,
                notificationCount = unreadCountResponse.unreadCount
            )
        }
    }

    private fun handleUserProfile(
        it: Any?,
        viewModel: WalletViewModel
    ) {
        val userProfileResponse = it as BaseResponse<*>
        (userProfileResponse.data as PlayerProfileDTO).toString()

        // Analytics identity uses the profile id; the properties are the profile serialized to a
        // JSON object with each value flattened by toPlainObject, and a serialization failure still
        // identifies the user with an empty map.
        viewModel.tracker.identify(
            userId = (userProfileResponse.data as PlayerProfileDTO).id.toString(),
            map = try {
                val element = JsonUtils.json.encodeToJsonElement(
                    PlayerProfileDTO.serializer(),
                    userProfileResponse.data
                )
                if (element is JsonObject) {
                    element.mapValues { JsonUtils.toPlainObject(it.value) }
                } else {
                    emptyMap()
                }
            } catch (e: Exception) {
                e.message
                emptyMap()
            }
        )

        val userProfile = ScreenUtils.toUserDetail(userProfileResponse.data)
        viewModel.userPreferences.user = userProfile
        // The state reads back from userPreferences.user, so a missing user or username shows
        // "...", otherwise the username in upper case.
        viewModel.dashboardState.value =
            viewModel.dashboardState.value.copy(
                avatar = viewModel.userPreferences.user?.avatar,
                username = viewModel.userPreferences.user?.username?.uppercase()
                    ?: "..."
            )
        // A missing date of birth sends the user to age verification, but the rest of this handler
        // still runs and the season fetch below still starts.
        if (viewModel.userPreferences.user?.dob == null) {
            //dob field is null, navigate to age verification screen
            viewModel.sendEffect(Navigate(AgeVerificationScreen(new = false)))
        }
        (userProfileResponse.data as PlayerProfileDTO).avatar.toString()

        viewModel.tracker.track("app_season_details", null)
        //Fetch season info
        val action = CollectSeasonInfoLambda(viewModel)
        // Season info is fetched after every profile result and handled by code 0.
        val callback = DashboardResponseHandler(viewModel, 0)
        viewModel.launchRequest(action, callback, UiLambdas(12))

        viewModel.runAction(
            ViewModelLaunchAction(
                viewModel,
                0
            )
        )
    }

    private fun handleCheckoutAvailable(
        it: Any?,
        viewModel: WalletViewModel
    ) {
        val checkoutCheckResponse = it as BaseResponse<*>
        checkoutCheckResponse.toString()
        // Navigation to checkout happens when no element is active, including an empty list, since
        // any returns false then; each element must be a Character3DData.
        val hasActiveCheckout = (checkoutCheckResponse.data as Iterable<*>).any {
            (it as Character3DData).isActive
        }
        if (hasActiveCheckout) return

        val navAction = Navigate(CheckoutScreen)
        viewModel.sendEffect(navAction)
    }
}
