/*
 * The friends sheet's user: SelectFriendEffect puts the chosen friend in it (SheetUser), and
 * FriendsLoadEffect clears it (null) before hiding the sheet.
 */
package app.state

import com.fenvetra.battlebucks.data.dto.response_body.User

data class SheetUser(val user: User)

data class SetSheetUser(val sheetUser: SheetUser?)
