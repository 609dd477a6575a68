/*
 * Runs a notification screen that lists sent and received friend requests and handles challenge
 * and friend-request actions. All screen data lives in one MutableStateFlow that is exposed
 * read-only. reload fetches both request lists and swaps them into that state. Each event in
 * onEvent does one of three things: it writes a serialized game-start payload into state, emits a
 * socket rejection, or calls a repository and then reloads. The init block subscribes to the
 * emitter's flow, so every pushed event refreshes the lists without any action from the screen.
 */
package notification

import androidx.lifecycle.viewModelScope
import app.analytics2.MixpanelTracker
import app.auth.FriendNemesisRepository
import app.auth.StringResolver
import app.auth.UserRepository
import app.base.BaseViewModel
import app.billing.FriendRequestEmitter
import app.billing.SocketManager
import app.util3.JsonUtils
import app.util3.UserPreferences
import com.fenvetra.battlebucks.data.dto.request_body.FindGame
import com.fenvetra.battlebucks.data.dto.response_body.GameModeCode
import com.fenvetra.battlebucks.data.dto.response_body.MatchType
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel
import com.fenvetra.battlebucks.data.dto.response_body.OpponentType
import com.fenvetra.battlebucks.data.dto.response_body.UnityOrientation
import com.fenvetra.battlebucks.data.dto.response_body.UnityStartPayload
import com.fenvetra.battlebucks.data.dto.response_body.User
import com.fenvetra.battlebucks.data.dto.response_body.UserAvatarDTO
import com.fenvetra.battlebucks.data.dto.response_body.toOrientation
import hashing.HashUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.json.JSONObject

@Suppress("UnstableApiUsage")
class NotificationViewModel(
    val userProfileRepository: UserRepository,
    private val sharedPrefUtils: UserPreferences,
    notificationService: FriendRequestEmitter,
    val friendNemesisRepository: FriendNemesisRepository,
    private val socketManager: SocketManager,
    val resourceProvider: StringResolver,
    analyticsService: MixpanelTracker
) : BaseViewModel(analyticsService) {
    /**
     * Starts with loading set, both lists empty, no launch data and portrait orientation, so the
     * screen shows nothing until the first reload succeeds.
     */
    val uiState = MutableStateFlow(
        NotificationState(
        error = null,
        loading = true,
        friendsNotifications = emptyList(),
        allNotifications = emptyList(),
        isCleared = false,
        launchUnityGame = false,
        launchUnityData = null,
        launchOrientation = UnityOrientation.PORTRAIT
    )
    )
    val uiStateFlow: StateFlow<NotificationState> = uiState.asStateFlow()

    init {
        // Every emission triggers a full reload, and because collection runs in viewModelScope it
        // stops when the ViewModel is cleared.
        notificationService.eventFlow.onEach {
            reload()
        }.launchIn(viewModelScope)
        // Tracked once per ViewModel instance, not on each reload.
        analyticsService.track("app_notification_screen_viewed", null)
    }

    fun reload() {
        // Loads every notification; the result handler fills both lists (all, and the friend
        // requests among them), or stores and shows the error.
        launchRequest(
            { LoadNotifications(this)() },
            NotificationResultHandler(this, 4),
            NotificationResultHandler(this, 5)
        )
    }

    fun onEvent(notificationEvent: NotificationAction) {
        when (notificationEvent) {
            is AcceptChallenge -> {
                val acceptData = notificationEvent.acceptData
                val gameID = acceptData.gameID
                val gameName = acceptData.gameName
                // With no stored user, the ids and name become empty strings. The avatar becomes
                // the text "null", because toString on a null receiver returns that literal.
                val currentUserId = sharedPrefUtils.getUser()?.id ?: ""
                val playerId = sharedPrefUtils.getUser()?.id ?: ""
                val playerName = sharedPrefUtils.getUser()?.username ?: ""
                val playerAvatar = sharedPrefUtils.getUser()?.avatar.toString()
                // The player list holds only the local user; the opponent appears only through
                // opponentID in gameConfig.
                val players = listOf(
                    User(
                        id = playerId,
                        username = playerName,
                        avatar = UserAvatarDTO(playerAvatar)
                    )
                )
                val tableMetaData = JsonUtils.describeSafely(acceptData.tableMetaData)
                val game = MetaDataUnityModel.fromGameName(acceptData.gameName)
                val landscape = acceptData.orientation
                // Combines the challenger's id with the local user's id, which may be null when no
                // user is stored.
                val gameConfig = HashUtils.combine(
                    acceptData.opponentID,
                    sharedPrefUtils.getUser()?.id
                )
                // The mode, opponent and business types are sent as enum ordinals, so reordering
                // GameModeCode, OpponentType or MatchType changes the numbers this payload
                // carries.
                val data = UnityStartPayload(
                    gameID = gameID,
                    gameName = gameName,
                    orientation = landscape,
                    currentPlayerID = currentUserId,
                    players = players,
                    gameMetaData = game,
                    tableMetaData = tableMetaData,
                    roomID = gameConfig,
                    gameMode = GameModeCode.OneVsOne.ordinal,
                    opponentType = OpponentType.Friendly.ordinal,
                    matchType = MatchType.Realtime.ordinal
                )
                // If encoding throws, the launch still goes ahead with an empty JSON object as its
                // data.
                val unityPayload = try {
                    JsonUtils.json.encodeToString(
                        UnityStartPayload.serializer(),
                        data
                    )
                } catch (_: Exception) {
                    "{}"
                }
                // Launch flag, payload and orientation are set in one update, so a collector never
                // sees the flag without its data.
                uiState.update {
                    it.copy(
                        launchUnityData = unityPayload  ,
                        launchUnityGame = true,
                        launchOrientation = acceptData.orientation.toOrientation()
                    )
                }
            }

            is RejectChallenge -> {
                val rejectData = notificationEvent.rejectData
                val findGame = FindGame(
                    opponentID = rejectData.opponentID,
                    mode = rejectData.mode,
                    bet = rejectData.bet.toInt(),
                    game = rejectData.gameID,
                )
                // On an encoding failure, JSONObject("{}") still builds an empty object, so the
                // emit below never gets an unparseable string.
                val game = try {
                    JsonUtils.json.encodeToString(
                        FindGame.serializer(),
                        findGame
                    )
                } catch (_: Exception) {
                    "{}"
                }
                // The empty callback ignores any acknowledgement, and reload runs right after the
                // emit without waiting for the server.
                socketManager.emitEvent(
                    JSONObject(game),
                    "reject_challenge",
                ) {}
                reload()
            }
            is AcceptFriendRequest -> {
                // Sends the literal status "accepted" with the notification id, and refreshes the
                // lists only after the call succeeds.
                executeAsync(
                    block = {
                        userProfileRepository.respondFriendRequest(
                            notificationEvent.userId,
                            "accepted",
                            id = notificationEvent.notificationId
                        )

                    },
                    onSuccess = {
                        reload()
                    }
                )
            }

            is RejectFriendRequest -> {
                // Rejecting a request goes through removeFriend with the user and notification ids
                // rather than through respondFriendRequest.
                executeAsync(
                    block = {
                        friendNemesisRepository.removeFriend(
                            notificationEvent.userId,
                            notificationEvent.notificationId
                        )
                    },
                    onSuccess = {
                        reload()
                    }
                )
            }

            is ReadyEvent -> reload()
            is ErrorMessageEvent -> {
                // This branch clears all notifications. The click is tracked before the request
                // starts, so it is recorded even when clearing fails.
                analyticsService.track("app_notification_clear_all_clicked", null)

                executeAsync(
                    block = {
                        userProfileRepository.clearNotification()
                    },
                    onSuccess = {
                        reload()
                    }
                )

            }
        }
    }
}
