/*
 * The friends-challenge screen's events and bottom sheets that FriendsChallengeViewModel.onEvent
 * answers beside the ones in their own files: removing the shown sheet's friend, reloading the
 * friend list, the challenge type the screen opened with, the search field's focus, the challenge
 * dialog, the challenge button, the reset after the game was launched and the remaining-matches
 * dialog.
 */
package app.friends3

object RemoveFriendEvent : FriendsEvent

object RefreshEvent : FriendsEvent

/** 1 is a friendly challenge, anything else a random one. */
data class ChallengeTypeEvent(val type: Int) : FriendsEvent

data class FocusEvent(val focused: Boolean) : FriendsEvent

/** Shows or hides the challenge dialog. */
data class LoadingState(val isLoading: Boolean) : FriendsEvent

object ClickEvent : FriendsEvent

object NoopEvent : FriendsEvent

object ResetEvent : FriendsEvent

data class SpotlightFlagEvent(val flag: Boolean) : FriendsEvent

object NoSheet : BottomSheetState

object EmptyState : BottomSheetState

object RandomChallengeSheet : BottomSheetState
