/*
 * Event starting practice matchmaking; lazyClear decides whether it navigates afterwards.
 */
package game.match

import com.fenvetra.battlebucks.data.dto.response_body.GameDetailsData

data class StartPracticeFlow (
    val gameDetails : GameDetailsData?,
    val lazyClear: Boolean = true,
) : UiState
