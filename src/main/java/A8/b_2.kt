/*
 * Composables of the tournament card (R8 merged them into A8.b_2). q is a value with its icon: the
 * icon resource, then the text in color. r is the card's action row: the primary button is
 * labelled by the tournament's entry status (PLAY, ENTRY, RE-ENTER, or the disabled state's message)
 * and plays through onClick when the player may play, otherwise hands the tournament to
 * onActionClick; it is disabled while the status is Disabled. The secondary button calls
 * onSecondaryAction.
 */
package A8

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.model.TournamentModel
import tournament.Disabled
import tournament.NeedToReEnter
import tournament.ReadyToEnter
import tournament.ReadyToPlay

object b_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun q(icon: Int, text: String, color: Long, fontSize: Long, iconSize: Float, spacing: Float, composer: y0.m, changed: Int, defaults: Int) =
        Row {
            Image(painterResource(icon), null)
            Text(text, color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()))
        }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r(
        modifier: K0.r_2, tournament: TournamentModel, onActionClick: Function1<Any?, Unit>, onSecondaryAction: Function0<Unit>?,
        onClick: Function0<Unit>, composer: y0.m, changed: Int,
    ) {
        val status = tournament.entryStatus
        val label = when (status) {
            is ReadyToPlay -> "PLAY"
            is ReadyToEnter -> "ENTRY"
            is NeedToReEnter -> "RE-ENTER"
            is Disabled -> status.message ?: "LOADING"
            else -> ""
        }
        Row(modifier) {
            Button({ if (status is ReadyToPlay) onClick.invoke() else onActionClick.invoke(tournament) }, enabled = status !is Disabled) {
                Text(label)
            }
            if (onSecondaryAction != null) {
                Button({ onSecondaryAction.invoke() }) { Text("i") }
            }
        }
    }
}
