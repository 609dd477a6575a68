/*
 * A daily reward's card: the day, the amount with its currency (gems or coins) and whether it is
 * still locked. Called in the decompiled form, with the composer, its change bits and the
 * defaults mask.
 */
package reward

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetra.battlebucks.R

object RewardCards {
    @Composable
    fun RewardCard(modifier: Modifier, day: Int, amount: Int, locked: Boolean, isGems: Boolean, composer: Composer, changed: Int, defaults: Int) {
        Column(modifier = modifier.padding(8.dp)) {
            Text(text = "$day")
            Text(text = "$amount " + stringResource(if (isGems) R.string.reward_gems else R.string.stats_coins_label))
            if (locked) Text(text = "🔒")
        }
    }
}
