/*
 * Handles results for the home screen, one instance per kind of result: the branch fixed at
 * construction picks how invoke casts the untyped response and what it does with it. Success
 * branches write stories, daily reward data, the friend request count or tier JSON into
 * mutableState or shared preferences. Error branches clear isLoading, and any unlisted branch
 * toggles the low-balance dialog.
 */
package home

import app.base.ShowToast
import app.util3.JsonUtils
import com.fenvetra.battlebucks.data.dto.response_body.BaseResponse
import com.fenvetra.battlebucks.data.dto.response_body.DailyRewardData
import com.fenvetra.battlebucks.data.dto.response_body.StoryGroup
import com.fenvetra.battlebucks.data.dto.response_body.UserTierData
import com.fenvetra.battlebucks.data.dto.response_body.UserTierDataResponse
import kotlinx.coroutines.flow.update
import unnamed.ErrorResponse

// Shared result callback; the branch selects which result is handled.
class HomeScreenCallback(
    private val viewModel: GamesNowViewModel,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        when (this@HomeScreenCallback.branch) {
            0 -> {
                // The generic cast is unchecked; a response of another class throws
                // ClassCastException here, as it does in every branch.
                val res = response as BaseResponse<List<StoryGroup>>
                res.toString()
                viewModel.mutableState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        // Filter stories group data
                        storiesData = res.data
                            .filter { it.stories.isNotEmpty() }
                    )
                }

                // Remember the ids of pre-open groups that have stories
                val groups = res.data.filter { it.preOpen && it.stories.isNotEmpty() }
                // The ids stored before this response's, which decide below whether a group opens.
                val preOpenStories = viewModel.sharedPrefUtils.prefs.getStringSet("PRE_OPEN_STORIES", emptySet())?.toList() ?: listOf()
                // Each pass re-reads the stored set and edits a copy, since Android forbids
                // modifying the set returned by getStringSet. Example: groups A (pre-open, two
                // stories), B (one story) and C (pre-open, none) give storiesData [A, B] and store
                // only A's id.
                groups.forEach { group ->
                    val prefs = viewModel.sharedPrefUtils.prefs
                    val storedIds = prefs.getStringSet("PRE_OPEN_STORIES", LinkedHashSet<String>())?.toMutableSet()
                        ?: LinkedHashSet<String>()
                    storedIds.add(group.id)
                    val editor = prefs.edit()
                    editor.putStringSet("PRE_OPEN_STORIES", storedIds)
                    editor.apply()
                }

                val group = res.data
                if (group.isNotEmpty()) {
                    val preOpenGroup = group.firstOrNull { it.preOpen && it.stories.isNotEmpty() }

                    // Returning here ends invoke with isLoading already cleared and storiesData
                    // set, leaving preOpenStoryGroupId unchanged.
                    if (preOpenGroup == null) {
                        return
                    }

                    val groupId = preOpenGroup.id
                    preOpenStories.toString()

                    // The first pre-open group is only opened if its id is not stored yet
                    viewModel.mutableState.update {
                        if (groupId in preOpenStories) {
                            it.copy(preOpenStoryGroupId = null)
                        } else {
                            it.copy(preOpenStoryGroupId = groupId)
                        }
                    }
                }

            }

            // Failure of the stories request resets only the loading flag and leaves the error
            // field as it was.
            1 -> {
                val response = response as ErrorResponse
                response.toString()
                viewModel.mutableState.update {
                    it.copy(isLoading = false)
                }
            }

            2 -> {
                val body = response as UserTierDataResponse
                val userPrefs = viewModel.sharedPrefUtils
                val data = body.data
                val editor = userPrefs.prefs.edit()
                // A serialization failure stores the literal "{}", while absent data yields null,
                // and putString with null removes USER_TIER_INFO from preferences.
                val tierJson = if (data != null) {
                    try {
                        JsonUtils.json.encodeToString(UserTierData.serializer(), data)
                    } catch (e: Exception) {
                        e.message
                        "{}"
                    }
                } else {
                    null
                }
                editor.putString("USER_TIER_INFO", tierJson)
                editor.apply()
            }

            3 -> {
                val response = response as BaseResponse<DailyRewardData>
                response.toString()
                // Replaces dailRewardDialogueBoxData with the response's data without touching
                // isLoading.
                viewModel.mutableState.update {
                    it.copy(
                        dailRewardDialogueBoxData = response.data
                    )
                }
            }

            4 -> {
                val ex = response as ErrorResponse
                // Besides clearing isLoading, this error branch shows errorMessage to the user
                // through a ShowToast effect.
                viewModel.sendEffect(ShowToast(ex.errorMessage, true))
                ex.toString()
                viewModel.mutableState.update {
                    it.copy(isLoading = false)
                }
            }

            5 -> {
                // Only the list's size is kept, as the friend request count, and any earlier error
                // is cleared.
                val friendRequests = response as List<*>
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    friendRequests = friendRequests.size,
                    error = null
                )
            }

            6 -> {
                // Unlike branches 1 and 4, this failure stores errorMessage in the state's error
                // field.
                val ex = response as ErrorResponse
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    isLoading = false,
                    error = ex.errorMessage
                )
            }

            else->{
                // Every branch number outside 0 to 6 lands here, expecting a Boolean that is
                // forwarded to handleEvent as ToggleLowBalanceDialog.
                val res = response as Boolean
                viewModel.handleEvent(ToggleLowBalanceDialog(res))
            }
        }
    }
}
