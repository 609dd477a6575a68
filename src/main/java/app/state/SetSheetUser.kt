/*
 * The friends sheet's user under the names SelectFriendEffect and FriendsLoadEffect give it: the
 * page's sheet change (ChangeBottomSheetState), holding the friend to remove (RemoveFriend), or
 * nothing when the sheet closes.
 */
package app.state

typealias SheetUser = app.eltavan.RemoveFriend

typealias SetSheetUser = app.eltavan.ChangeBottomSheetState
