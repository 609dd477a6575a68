/*
 * The settings sheets under the names FriendsLazyContentBuilder's settings click handler gives
 * them: BottomSheetKind.Delete is the delete-account sheet, ShowBottomSheet the sheet change the
 * settings view model takes (ChangeBottomSheet).
 */
package app.sheets

import settings.BottomSheetState

object BottomSheetKind {
    @JvmField val Delete = BottomSheetState.DELETE_ACCOUNT
}

typealias ShowBottomSheet = settings.ChangeBottomSheet
