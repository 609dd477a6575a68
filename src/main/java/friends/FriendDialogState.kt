/*
 * Which dialog ComposeHelpers.FriendActionDialog shows over the friends screens: confirm removing
 * a friend, a notice, or the entry fee of a challenge.
 */
package friends

sealed interface FriendDialogState

object RemoveFriendDialog : FriendDialogState

object FriendNoticeDialog : FriendDialogState

object EntryFeeDialog : FriendDialogState
