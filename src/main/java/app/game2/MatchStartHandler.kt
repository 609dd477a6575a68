/*
 * Reacts to the result of a match-start call by building launch details for the game and switching
 * the matchmaking screen to it. caseIndex decides how the incoming value is read: 0 expects a
 * BaseResponse and any other value expects an ErrorResponse. Both paths build a
 * StartingMatchGameDetail from the stored match data, the user and an optional replay id, then
 * serialize it to JSON. Web games get that JSON Base64-encoded in a URL query, Unity games get the
 * raw JSON, and the result replaces only the gameType in owner.uiState.
 */
package app.game2

import app.util3.JsonUtils
import com.fenvetra.battlebucks.data.dto.navigation_dto.MatchMakingData
import com.fenvetra.battlebucks.data.dto.navigation_dto.isUnityGame
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.MatchConfigsDTO
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel
import com.fenvetra.battlebucks.data.dto.response_body.NakamaServerDetailDTO
import com.fenvetra.battlebucks.data.dto.response_body.StartingMatchGameDetail
import com.fenvetra.battlebucks.data.dto.response_body.User
import java.net.URLEncoder
import java.util.Base64
import java.util.Objects
import unnamed.ErrorResponse

/**
 * When extraData is non-null, it marks the launch as a replay and supplies the replay id.
 */
internal class MatchStartHandler(
    private val matchData: MatchMakingData,
    private val user: User,
    private val extraData: String?,
    private val owner: MatchmakingViewModel,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    /**
     * Runs once per delivered value, and its lasting effect is the uiState write.
     */
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast throws ClassCastException if case 0 receives anything other than a
                // BaseResponse.
                val base = arg as BaseResponse<*>
                Objects.toString(base)
                // The match configuration and server details are fixed constants, the same in both
                // branches, and are not taken from matchData.
                val metaDataUnity = MetaDataUnityModel(
                    MatchConfigsDTO(1, 1, 10, 60, 0, "GameOverOnMinPlayer", 30),
                    NakamaServerDetailDTO("https", "nakama.example", 7350, "defaultkey", 10),
                )
                // tournamentGame and tournament both come from extraData. "r1" gives true and "r1", while
                // null gives false and an empty id. tournamentTriesLeft is the number of tries
                // left: a limit of 5 with 2 already played gives 3.
                val playData = StartingMatchGameDetail(
                    gameSceneName = matchData.gameSceneName ?: "",
                    gameType = matchData.gameMode,
                    gameName = matchData.gameName,
                    gameID = matchData.gameId,
                    mode = matchData.gameType,
                    tournamentGame = extraData != null,
                    tournament = extraData ?: "",
                    betPlaced = matchData.betAmount,
                    winTrophies = 50,
                    lostTrophies = -50,
                    currentPlayerID = matchData.currentPlayerId,
                    players = listOf(user),
                    gameUrl = matchData.gameUrl ?: "",
                    gameMetaData = metaDataUnity,
                    tableMetaData = JsonUtils.describeSafely(""),
                    tournamentTriesLeft = matchData.tournamentMaxTries - matchData.playTries,
                    orientation = "LANDSCAPE",
                )
                playData.toString()
                val gameUrl = matchData.gameUrl

                // isUnityGame chooses the launch format from the game name alone.
                if (!matchData.gameName.isUnityGame()) {
                    // A serialization failure never propagates: the JSON falls back to "{}" and
                    // the launch still goes ahead.
                    val webGameString = try {
                        JsonUtils.json.encodeToString(
                            StartingMatchGameDetail.serializer(),
                            playData,
                        )
                    } catch (exception: Exception) {
                        exception.message
                        "{}"
                    }

                    // Web games receive the match details Base64-encoded in the URL.
                    val base64 = String(
                        Base64.getEncoder().encode(webGameString.toByteArray(Charsets.UTF_8)),
                        Charsets.UTF_8,
                    )
                    // For example, the "{}" fallback encodes to e30=, which gives
                    // gameUrl?data=e30%3D followed by the fixed origin parameter.
                    val finalGameUrl = "$gameUrl?data=${URLEncoder.encode(base64, "UTF-8")}&origin=battle-bucks"
                    playData.toString()

                    val uiState = owner.uiState
                    // copy keeps every other field of the current state, so only gameType is
                    // replaced.
                    uiState.value = uiState.value.copy(gameType = WebGame(finalGameUrl))
                } else {
                    val str = try {
                        JsonUtils.json.encodeToString(
                            StartingMatchGameDetail.serializer(),
                            playData,
                        )
                    } catch (exception: Exception) {
                        exception.message
                        "{}"
                    }

                    val uiState = owner.uiState
                    // Unity games receive the plain JSON string, with no Base64 step and no URL.
                    uiState.value = uiState.value.copy(gameType = UnityGame(str))
                }
            }

            else -> {
                // The cast only checks the type. The game is then launched with the same fixed
                // details as in case 0.
                arg as ErrorResponse
                val metaDataUnity = MetaDataUnityModel(
                    MatchConfigsDTO(1, 1, 10, 60, 0, "GameOverOnMinPlayer", 30),
                    NakamaServerDetailDTO("https", "nakama.example", 7350, "defaultkey", 10),
                )
                // These details differ from case 0 in two fields: tableMetaData is set directly to
                // an empty string instead of going through describeSafely, and tournamentTriesLeft
                // is not set here.
                val playData2 = StartingMatchGameDetail(
                    gameSceneName = matchData.gameSceneName ?: "",
                    gameType = matchData.gameMode,
                    gameName = matchData.gameName,
                    gameID = matchData.gameId,
                    mode = matchData.gameType,
                    tournamentGame = extraData != null,
                    tournament = extraData ?: "",
                    betPlaced = matchData.betAmount,
                    winTrophies = 50,
                    lostTrophies = -50,
                    currentPlayerID = matchData.currentPlayerId,
                    players = listOf(user),
                    gameUrl = matchData.gameUrl ?: "",
                    gameMetaData = metaDataUnity,
                    tableMetaData = "",
                    orientation = "LANDSCAPE",
                )
                playData2.toString()
                val gameUrl2 = matchData.gameUrl

                if (!matchData.gameName.isUnityGame()) {
                    val webGameString = try {
                        JsonUtils.json.encodeToString(
                            StartingMatchGameDetail.serializer(),
                            playData2,
                        )
                    } catch (exception: Exception) {
                        exception.message
                        "{}"
                    }

                    val base64 = String(
                        Base64.getEncoder().encode(webGameString.toByteArray(Charsets.UTF_8)),
                        Charsets.UTF_8,
                    )
                    // The URL has the same shape as in case 0: Base64 JSON in data, then the fixed
                    // origin.
                    val finalGameUrl = "$gameUrl2?data=${URLEncoder.encode(base64, "UTF-8")}&origin=battle-bucks"
                    playData2.toString()

                    val uiState = owner.uiState
                    uiState.value = uiState.value.copy(gameType = WebGame(finalGameUrl))
                } else {
                    val str2 = try {
                        JsonUtils.json.encodeToString(
                            StartingMatchGameDetail.serializer(),
                            playData2,
                        )
                    } catch (exception: Exception) {
                        exception.message
                        "{}"
                    }

                    val uiState = owner.uiState
                    uiState.value = uiState.value.copy(gameType = UnityGame(str2))
                }
            }
        }
    }
}
