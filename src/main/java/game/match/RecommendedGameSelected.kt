/*
 * Event carrying the chosen mode, whose bet becomes the entry fee.
 */
package game.match

import com.fenvetra.battlebucks.data.dto.response_body.Mode

data class RecommendedGameSelected (
    val mode: Mode,
) : UiState
