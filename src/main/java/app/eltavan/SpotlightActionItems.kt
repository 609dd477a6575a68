/*
 * The players in the spotlight, as the spotlight card (app.battle.challenge.TierDialogContent)
 * lists them below a player who is no friend: one spotlight card (the first commit's
 * SpotlightItemContent kind 0) each, whose tap hands the player's id to onActionClick.
 */
package app.eltavan

import androidx.compose.foundation.lazy.LazyListScope
import app.battle.challenge.SpotlightItemContent
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData

fun LazyListScope.spotlightActionItems(state: EltaVanState, onActionClick: (String) -> Unit) {
    val players = state.enterSpotlightData.orEmpty()
    items(players.size, null, { null }, SpotlightItemContent(players, { data: SpotlightData -> onActionClick(data.user.id) }, 0))
}
