/*
 * A tournament card of a tournament list: the tournament's name and status; a tap on the card
 * opens it (onClick gets the tournament), and its two buttons run the card's two actions (play,
 * and details, or for an upcoming tournament its reminder, shown as set or not). Called in the decompiled form (modifier, tournament, corner radius, the
 * callbacks, the composer, its change bits and the defaults mask).
 */
package tournamentcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.TournamentModel
import com.fenvetra.battlebucks.R
import status.TournamentStatus

object TournamentCards {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun card(
        modifier: Modifier?, tournament: TournamentModel?, cornerRadius: Float, onClick: Function1<*, *>?,
        firstAction: Function0<*>?, secondAction: Function0<*>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val open = onClick as ((Any?) -> Any?)?
        Column(modifier = (modifier ?: Modifier).clickable { open?.invoke(tournament) }.padding(8.dp)) {
            Text(text = tournament?.name ?: "")
            Text(text = tournament?.status ?: "")
            Row {
                TextButton(onClick = { firstAction?.invoke() }) { Text(text = stringResource(R.string.tournament_try_button)) }
                val label = when {
                    tournament?.tournamentStatus != TournamentStatus.UPCOMING -> R.string.tournament_entry_title_button
                    tournament.isSubscribed -> R.string.tournament_entry_alarm_on
                    else -> R.string.tournament_entry_alarm_off
                }
                TextButton(onClick = { secondAction?.invoke() }) { Text(text = stringResource(label)) }
            }
        }
    }
}
