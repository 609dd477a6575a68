/*
 * The requests PlayNowViewModel starts: the picked game's details before a match starts, the
 * friend and nemesis list for the opponent sheet, the game list for the challenge sheet, and the
 * challenge, which hands the game id to its send callback on the main thread.
 */
package game.match

import app.auth.GameRepository
import com.fenvetra.battlebucks.data.dto.response_body.GameDetailsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartMatchmakingAction(private val viewModel: PlayNowViewModel, private val game: GameDetailsData) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.gameRepository.getGameDetail(game.id)
}

class GetUserFriendsNemesisAction(private val viewModel: PlayNowViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.friendsNemesisRepository.run { runSuspendCatching { friendNemesisApi.getFriendList().data } }
}

class GetGameDetailAction(private val viewModel: PlayNowViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.gameRepository.getGameDetails()
}

class SendChallengeAction(
    private val viewModel: PlayNowViewModel,
    private val gameId: String,
    private val onChallengeSent: () -> Any?,
) {
    suspend fun action() {
        withContext(Dispatchers.Main) { onChallengeSent() }
    }
}
