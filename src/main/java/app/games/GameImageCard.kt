/*
 * A game's cell in the games grid (app.grid.GridContent kind 0): the game's grid artwork (game_bg
 * while it loads, when it fails or when the game has none), and a tap that calls onClick.
 */
package app.games

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.util3.heightDp
import coil.compose.AsyncImage
import com.fenvetra.battlebucks.R

@Suppress("UNUSED_PARAMETER")
fun GameImageCard(modifier: Modifier?, url: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = (modifier ?: Modifier).fillMaxWidth(1f).height(heightDp(96.8)).clickable { onClick() },
        placeholder = painterResource(R.drawable.game_bg),
        error = painterResource(R.drawable.game_bg),
        contentScale = ContentScale.FillWidth,
    )
}
