/*
 * Bottom-sheet state listing the user's friends and nemeses to pick from.
 */
package game.match

import com.fenvetra.battlebucks.data.dto.response_body.FriendUser

data class FriendSelectionSheet(
    val friends: ArrayList<FriendUser>,
    val nemesis: ArrayList<FriendUser>,
) : BottomSheetState2
