/*
 * An immutable snapshot of the friends screen: search text and results, the friend, spotlight and
 * contact lists, dialog and sheet flags, loading, error and the request count. searchResults may
 * be null, which differs from an empty list, and every list may hold null users.
 */
package app.eltavan

import app.ui.screens.UiHelpers
import com.fenvetra.battlebucks.data.dto.response_body.User

data class EltaVanState(
    val searchText: String, val bottomSheetState: UiHelpers?,
    val inSpotLightDialog: Boolean,
    val playInSpotlightDialogData: SpotLightDialogData?,
    val spotlightUsers: List<User?>,
    val friends: List<User?>,
    val filteredList: List<User?>,
    val searchResults: List<User?>?,
    val textFieldFocused: Boolean,
    val friendAdded: Boolean,
    val enableContacts: Boolean,
    val error: String?,
    val loading: Boolean,
    val friendNotification: Boolean,
    val friendRequests: Int,
    val contacts: List<User?>,
    val lowBalanceDialog: Boolean,
)
