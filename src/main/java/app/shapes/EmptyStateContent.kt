/*
 * Draws the empty state for the challenge list: a fixed icon and message handed to IconWithText,
 * which lays them out.
 */
package app.shapes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import components.IconWithText
import com.fenvetra.battlebucks.R

object EmptyStateContent {

    @Composable
    operator fun invoke(it: String) {
        IconWithText(
            icon = painterResource(R.drawable.ic_matches_empty),
            text = stringResource(R.string.empty_challenge)
        )
    }
}
