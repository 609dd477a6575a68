/*
 * Immutable snapshot of the home screen; HomeScreenCallback makes each new version with copy
 * inside the view model's mutableState, changing only the fields a result touches.
 */
package home

import com.fenvetra.battlebucks.data.dto.response_body.AvatarModel
import com.fenvetra.battlebucks.data.dto.response_body.DailyRewardData
import com.fenvetra.battlebucks.data.dto.response_body.StoryGroup

/**
 * Nullable fields such as error and preOpenStoryGroupId use null to mean nothing to show or open.
 */
data class HomeScreenState(
    val isLoading: Boolean,
    val error: String?,
    val isCharacterLoading: Boolean,
    val unlockedCharacters: List<AvatarModel>,
    val selectedCharacter: AvatarModel?,
    val storiesData: List<StoryGroup>,
    val homeFeedDialogueBox: DailyReward?,
    val dailRewardDialogueBoxData: DailyRewardData?,
    val lowBalanceDialog: Boolean,
    val homeFeedBottomSheet: Boolean,
    val preOpenStoryGroupId: String?,
    val currentIndex: Int,
    val friendRequests: Int,
    val webAuthToken: String?,
    val webViewLoadingDone: Boolean
)
