/*
 * An immutable snapshot of the friends screen: search text and results, the friend, spotlight and
 * contact lists, dialog and sheet flags, loading, error and the request count. searchResults may
 * be null, which differs from an empty list, and every list may hold null users. The friends come
 * as the friend list sends them (with their type); the fields after lowBalanceDialog start empty.
 */
package app.eltavan

import app.ui.screens.UiHelpers
import app.model.LocalContact
import com.fenvetra.battlebucks.data.dto.response_body.FriendUser
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData
import com.fenvetra.battlebucks.data.dto.response_body.User

data class EltaVanState(
    val searchText: String, val bottomSheetState: UiHelpers?,
    val inSpotLightDialog: Boolean,
    val playInSpotlightDialogData: SpotLightDialogData?,
    val spotlightUsers: List<User?>,
    val friends: List<FriendUser>,
    val filteredList: List<FriendUser>,
    val searchResults: List<User?>?,
    val textFieldFocused: Boolean,
    val friendAdded: Boolean,
    val enableContacts: Boolean,
    val error: String?,
    val loading: Boolean,
    val friendNotification: Boolean,
    val friendRequests: Int,
    val contacts: List<LocalContact>,
    val lowBalanceDialog: Boolean,
    val isSearchCompleted: Boolean = false,
    val isBottomSheetExpanded: Boolean = false,
    val addFriendLoading: Boolean = false,
    val enterSpotlightData: List<SpotlightData>? = null,
    val enterSpotlightDataPlayersList: List<User> = emptyList(),
    val initialEnterSpotlightDataPlayersList: List<User> = emptyList(),
    val playersSelectedInSpotlightIndex: Int = 0,
    val showExpandToggle: Boolean = false,
)
