/*
 * The header row of a tournament's rewards list (StickyHeader): the rank column and the rewards
 * column over the prize rows. Called in the decompiled form, with the composer and its change bits.
 */
package app.headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvetra.battlebucks.R

@Composable
@Suppress("UNUSED_PARAMETER")
fun RewardsHeader(modifier: Modifier, composer: Composer, changed: Int) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = stringResource(R.string.section_header_left))
        Text(text = stringResource(R.string.rewards_heading))
    }
}
