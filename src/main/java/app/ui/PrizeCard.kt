/*
 * One row of the season leaderboard's prize list: the rank (index + 1), the player's name and
 * trophies (a placeholder row has "--" and -1 trophies, shown without a count) and the names of
 * the prizes for that rank. Called in the decompiled form, with the composer, its change bits and
 * the defaults mask (a null modifier is the default one).
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetra.battlebucks.data.dto.response_body.SeasonPrizePoolDTO

@Composable
fun PrizeCard(
    modifier: Modifier?,
    index: Int,
    name: String?,
    avatarSvg: String?,
    trophies: Int?,
    highlighted: Boolean,
    prizes: List<SeasonPrizePoolDTO>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    Row(modifier = (modifier ?: Modifier).padding(8.dp)) {
        Text(text = "#${index + 1}")
        Column(modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(text = name ?: "--")
            if (trophies != null && trophies >= 0) Text(text = "$trophies")
        }
        Column {
            prizes.forEach { prize -> Text(text = prize.name ?: "") }
        }
    }
}
