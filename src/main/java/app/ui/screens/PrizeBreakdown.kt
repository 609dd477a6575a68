/*
 * One row of a tournament's prize breakdown: the rank and what it wins (gems, coins, GG and any
 * physical rewards). Called in the decompiled form, with the composer and its change bits.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.PrizeResult

@Composable
fun PrizeBreakdown(modifier: Modifier?, prize: PrizeResult, rank: Int, composer: Composer, changed: Int) {
    Row(modifier = (modifier ?: Modifier).padding(8.dp)) {
        Text(text = "#$rank")
        Text(
            text = " ${prize.gems} " + stringResource(R.string.reward_gems) + " · ${prize.coins} " +
                stringResource(R.string.stats_coins_label) + (prize.gg?.let { " · $it GG" } ?: "") +
                (prize.physicalRewards?.joinToString(prefix = " · ") ?: ""),
        )
    }
}
