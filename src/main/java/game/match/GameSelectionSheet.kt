/*
 * Bottom-sheet state holding the games the user can choose between.
 */
package game.match

import com.fenvetra.battlebucks.data.dto.response_body.GameDetailsData

data class GameSelectionSheet(
    val games: List<GameDetailsData>,
) : BottomSheetState2
