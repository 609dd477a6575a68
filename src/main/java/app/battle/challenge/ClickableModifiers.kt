/*
 * A tournament entry of a lazy list: the tournament's name and status, tappable (onClick). Called
 * in the decompiled form (modifier, tournament, two optional parts left to their defaults, the
 * click, the composer and its change bits).
 */
package app.battle.challenge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.TournamentModel

object ClickableModifiers {
    @Composable
    fun clickable(
        modifier: Modifier?, tournament: TournamentModel, first: Any?, second: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        Column(modifier = (modifier ?: Modifier).clickable(onClick = onClick).padding(8.dp)) {
            Text(text = tournament.name)
            Text(text = tournament.status)
        }
    }
}
