/*
 * The friends screen's events that EltaVanViewModel.onEvent answers beside the ones in their own
 * files (the remove button of the open sheet, clearing the search, the search field's focus, a
 * reload with its loading flag, refresh, the low-balance dialog flag and the spotlight dialog), and
 * UpdateFriendsList, the effect that tells the screen a user's friend request is pending or not.
 */
package app.eltavan

import app.base.UiEffect

object RemoveFriendClickedEvent : EltaVanEvent()

object ClearSearchEvent : EltaVanEvent()

data class FocusChange(val focused: Boolean) : EltaVanEvent()

data class SetDisplayingEvent(val value: Boolean) : EltaVanEvent()

object RefreshEvent : EltaVanEvent()

data class SetFlagEvent(val flag: Boolean) : EltaVanEvent()

data class SetSpotlightVisibleEvent(val visible: Boolean) : EltaVanEvent()

data class UpdateFriendsList(val isPending: Boolean, val userId: String) : UiEffect()

/** The friends screen's events under the name its bound onEvent reference uses. */
typealias EltaVanEvents = EltaVanEvent
