/*
 * Composable object called like a function, which draws the coin drawable as an Image.
 */
package widget

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenvetra.battlebucks.R

internal object CoinBadgeContent {
    @Composable operator fun invoke(coinsText: String) {
        Image(painterResource(R.drawable.bb_coin), "bb_coing")
    }
}
