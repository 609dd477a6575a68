/*
 * The names the friends challenge screen's parts in this package (FriendsSectionItem,
 * BattleScaffoldContent) read the friends challenge state and its game modes by: the header's game
 * and search, the sheet's question, and the random-player list, which holds the game's competitive
 * modes (each with its alias, entry fee in coins, playing time and winner's reward).
 */
package app.battle.ui3

import app.friends3.BottomSheetState
import app.friends3.GameChallengeState
import app.model.GameDetailModel
import app.model.GameModeModel
import app.model.RewardModel

internal val GameChallengeState.gameInfo: GameDetailModel? get() = gameDetail
internal val GameChallengeState.isPlayWithFriends: Boolean get() = isFriendlyMenu
internal val GameChallengeState.message: String? get() = error

/** A typed search is on its way: the search text sets isLoading until its results arrive. */
internal val GameChallengeState.isSearching: Boolean get() = isLoading && searchText.isNotEmpty()

internal val GameChallengeState.actionBarState: BottomSheetState? get() = bottomSheet
internal val GameChallengeState.selectedGame: GameModeModel? get() = selectedMode
internal val GameChallengeState.gamesData: GameDetailModel? get() = gameDetail
internal val GameChallengeState.isActive: Boolean get() = is1v1Enabled
internal val GameDetailModel.games: List<GameModeModel> get() = competitiveGameModes

internal val GameModeModel.gameName: String? get() = alias
internal val GameModeModel.entryCost: Int? get() = entryFee.coins
internal val GameModeModel.isVisible: Boolean get() = isActive
internal val GameModeModel.durationSeconds: Int get() = gamePlayTime
internal val GameModeModel.stats: RewardModel? get() = reward

/** A mode has no picture of its own; the card shows none. */
internal val GameModeModel.icon: String? get() = null
internal val RewardModel.reward: Int get() = maxWinnerCoinReward
internal val RewardModel.bonus: Int get() = maxWinnerGemReward
