/*
 * Which result FriendsActionHandler applies to the friends screen. The view model and its actions
 * pick one by number (of): 0 and 1 are the refresh switches, 2 and 3 a user search's answer, 4 and
 * 5 the spotlight user's tiers, 6 and 7 a failed removal or add, 8 and 9 a loaded friend list, 11
 * and 12 the search again, and any other number a failed request. The spotlight-entry results are
 * named by their own callers.
 */
package app.actions

sealed class FunctionAction {
    object RefreshFunction : FunctionAction()
    object PullToRefreshFunction : FunctionAction()
    object FetchFriendSuccess : FunctionAction()
    object FetchFriendError : FunctionAction()
    object FetchInSpotlightTiersSuccess : FunctionAction()
    object FetchInSpotlightTiersError : FunctionAction()
    object RemoveFriendActionError : FunctionAction()
    object AddFriendError : FunctionAction()
    object FriendsLoaded : FunctionAction()
    object EnterSpotlightSuccess : FunctionAction()
    object EnterSpotlightInitialStateData : FunctionAction()
    object EnterSpotlightInitialError : FunctionAction()
    object EnterSpotlightIndexConfig : FunctionAction()
    object RequestFailed : FunctionAction()

    companion object {
        fun of(kind: Int): FunctionAction = when (kind) {
            0 -> RefreshFunction
            1 -> PullToRefreshFunction
            2, 11 -> FetchFriendSuccess
            3, 12 -> FetchFriendError
            4 -> FetchInSpotlightTiersSuccess
            5 -> FetchInSpotlightTiersError
            6 -> RemoveFriendActionError
            7 -> AddFriendError
            8, 9 -> FriendsLoaded
            else -> RequestFailed
        }
    }
}
