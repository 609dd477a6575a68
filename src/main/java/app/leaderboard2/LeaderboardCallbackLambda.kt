/*
 * One callable class that switches on callbackType to serve three unrelated callbacks, reading
 * owner, seasonId and p1 differently in each. Type 0 handles a failed leaderboard request, type 1
 * wires the focus order in a list, and any other value resolves a story id. Callers must pass
 * exactly the owner and argument types that each branch casts to.
 */
package app.leaderboard2

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.flow.update
import story.screen.StoryScreenState
import unnamed.ErrorResponse

class LeaderboardCallbackLambda(
    private val owner: Any,
    private val seasonId: Int,
    private val callbackType: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (callbackType) {
            0 -> {
                val errorResponse = p1 as ErrorResponse
                val vm = owner as SeasonLeaderboardViewModel
                // error_type falls back to errorMessage when errorType is null.
                vm.analyticsService.track(
                    "season_leaderboard_api_failed",
                    mapOf(
                        "season_id" to seasonId.toString(),
                        "error_code" to errorResponse.statusCode.toString(),
                        "error_message" to errorResponse.errorMessage,
                        "error_type" to (errorResponse.errorType ?: errorResponse.errorMessage)
                    )
                )
                // Only isLoading changes here; error is copied back unchanged.
                vm.mutableState.update { s ->
                    s.copy(isLoading = false, error = s.error)
                }
                Unit
            }

            1 -> {
                val scope = p1 as FocusProperties
                val itemFocusRequesters = owner as List<FocusRequester>
                // In this branch seasonId is the focused item's index. Example: with 3 requesters
                // at index 2, next falls back to the last item and previous is index 1; at index
                // 0, previous falls back to the first item.
                val currentIndex = seasonId
                scope.next = itemFocusRequesters.getOrNull(currentIndex + 1) 
                    ?: itemFocusRequesters.last()
                scope.previous = itemFocusRequesters.getOrNull(currentIndex - 1)
                    ?: itemFocusRequesters.first()
                Unit
            }

            else -> {
                // Here seasonId is a key into indexContentMap. The result prefers that entry's
                // story id at storyIndex, then the pageId of the entry keyed by storyIndex, and
                // finally "".
                val storyIndex = p1 as Int
                val state = owner as StoryScreenState
                (state.indexContentMap[seasonId]?.stories?.getOrNull(storyIndex)?.storyData?.id 
                    ?: state.indexContentMap[storyIndex]?.pageId )
                    ?: ""
            }
        }
    }
}
