/*
 * Builds the launch payload for a match and writes it into PlayNowViewModel state when invoked
 * with a game-detail response. It reads the current user from shared preferences and, for friend
 * matches, the selected friend from view-model state, then assembles a StartingMatchGameDetail.
 * For friend matches it also emits a "send_challenge" socket event, whose reply goes to
 * ResponseDispatcher with type 3. It then stores the serialized payload in launchUnityData, raises
 * launchUnityGame in a later update, and sets showBase from a coroutine.
 */
package game.match

import app.util3.JsonUtils
import com.fenvetra.battlebucks.data.dto.request_body.FindGame
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.GameDetailsData
import com.fenvetra.battlebucks.data.dto.response_body.MetaDataUnityModel
import com.fenvetra.battlebucks.data.dto.response_body.Mode
import com.fenvetra.battlebucks.data.dto.response_body.StartingMatchGameDetail
import com.fenvetra.battlebucks.data.dto.response_body.User
import com.fenvetra.battlebucks.data.dto.response_body.UserAvatarDTO
import modes.ChallengeFormatter
import app.hashing.HashUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Acts as a (BaseResponse) -> Unit function value. Constructor values are fixed when it is built,
 * while the user and selected friend are read each time it is invoked.
 */
internal class StartMatchCallback(
    val mode: Mode,
    val gameDetails: GameDetailsData,
    val matchConfig: ChallengeFormatter,
    val stake: Int?,
    val viewModel: PlayNowViewModel,
    val isFriendMatch: Boolean,
    val shouldNavigate: Boolean
) : (BaseResponse<*>) -> Unit {
    override fun invoke(gameDetail: BaseResponse<*>) {
        val trophyCount = mode.trophiesWon
        val lossTrophies = mode.trophiesLost
        val entryFee = mode.mode
        val gameVersion = gameDetails.id
        val matchTheme = matchConfig.level
        // Falls back to an empty string when no user is stored, and is sent as currentPlayerID.
        val levelSeed = viewModel.sharedPrefUtils.getUser()?.id ?: ""
        // A null stake becomes 0, so stake = null gives betPlaced 0.
        val winAmount = stake ?: 0

        val gameData: List<User>

        // Friend matches list two players, current user first and selected friend second; other
        // matches list only the current user. Missing ids and names become empty strings, so the
        // list size depends only on isFriendMatch.
        if (isFriendMatch) {
            gameData = listOf(
                User(
                    id = viewModel.sharedPrefUtils.getUser()?.id ?: "",
                    username = viewModel.sharedPrefUtils.getUser()?.username ?: "",
                    avatar = UserAvatarDTO(viewModel.sharedPrefUtils.getUser()?.avatar)
                ),
                User(
                    id = viewModel.state.value.selectedFriend?.id ?: "",
                    username = viewModel.state.value.selectedFriend?.name ?: "",
                    avatar = UserAvatarDTO(viewModel.state.value.selectedFriend?.avatar)
                )
            )

        } else {
            gameData = listOf(
                User(
                    id = viewModel.sharedPrefUtils.getUser()?.id ?: "",
                    username = viewModel.sharedPrefUtils.getUser()?.username ?: "",
                    avatar = UserAvatarDTO(viewModel.sharedPrefUtils.getUser()?.avatar)
                )
            )
        }


        // The mode's table metadata travels as a JSON string in tableMetaData, while the
        // gameMetaData field gets a default MetaDataUnityModel.
        val tableData = JsonUtils.toJsonString(mode.tableMetaData)


        // challengeRoomID combines the user's and the friend's ids through HashUtils.combineHashes only
        // for friend matches and is empty otherwise. isChallenger is true exactly when
        // isFriendMatch is, and orientation is always "PORTRAIT".
        val unityData = StartingMatchGameDetail(
            gameSceneName = "",
            gameType = entryFee,
            gameName = "",
            gameID = gameVersion,
            mode = matchTheme,
            tournamentGame = false,
            tournament = "",
            betPlaced = winAmount,
            winTrophies = trophyCount,
            lostTrophies = lossTrophies,
            currentPlayerID = levelSeed,
            players = gameData,
            gameMetaData = MetaDataUnityModel(),
            tableMetaData = tableData,
            privateRoom = isFriendMatch,
            challengeRoomID = if (isFriendMatch) HashUtils.combineHashes(
                viewModel.sharedPrefUtils.getUser()?.id,
                viewModel.state.value.selectedFriend?.id
            ) else "",
            isChallenger = if (isFriendMatch) true else false,
            orientation = "PORTRAIT"
        )
        unityData.toString()

        if (isFriendMatch) {
            val gameData = FindGame(
                opponentID = viewModel.state.value.selectedFriend?.id,
                game = gameDetails.id,
                bet = stake ?: 0,
                mode = mode.mode
            )
            try {
                val json = JsonUtils.json
                val serializer = FindGame.serializer()
                json.encodeToString(serializer, gameData)
            } catch (e: Exception) {
                e.message
            }
            // If encoding throws, "{}" is used instead, so JSONObject always receives parseable
            // text and the challenge is still emitted, with an empty body.
            val challengeJson = JSONObject(try {
                val json = JsonUtils.json
                val serializer = FindGame.serializer()
                json.encodeToString(serializer, gameData)
            } catch (e: Exception) {
                e.message;
                "{}"
            })

            // Type 3 selects ResponseDispatcher's fallback branch, which reads the reply as a
            // SocketError and shows the reconnection error toast when its customCode is 4098.
            val socketJobCallback = ResponseDispatcher(viewModel, 3)
            viewModel.socketManager.emitEvent(
                message = challengeJson,
                eventName = "send_challenge",
                response = socketJobCallback
            )
        }

        // The same "{}" fallback applies here if encoding the payload throws.
        viewModel.state.update {
            it.copy(
                launchUnityData = try {
                    val json = JsonUtils.json
                    val serializer = StartingMatchGameDetail.serializer()
                    json.encodeToString(serializer, unityData)
                } catch (e: Exception) {
                    e.message;
                    "{}"
                }
            )
        }
        // This is a separate update after the payload update, so state that shows launchUnityGame
        // as true already holds launchUnityData.
        viewModel.state.update {
            it.copy(
                launchUnityGame = true
            )
        }

        // Runs in viewModelScope so the delay does not block the caller. showBase is set after
        // 4000 ms when shouldNavigate is true, and without any delay otherwise.
        viewModel.viewModelScope.launch {
            if (shouldNavigate)
                delay(timeMillis = 4000)
            viewModel.state.update {
                it.copy(
                    showBase = true
                )
            }
        }
    }
}
