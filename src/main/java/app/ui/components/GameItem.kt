/*
 * A game's card in the games grid: the game's selection artwork filling the card (game_bg while it
 * loads or when it fails), its title image in the bottom-left corner, and a tap that calls onClick.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.model.GameModel
import app.util3.heightDp
import app.util3.widthDp
import coil.compose.AsyncImage
import com.fenvetra.battlebucks.R

@Composable
fun GameItem(game: GameModel, modifier: Modifier?, onClick: () -> Unit) {
    Box((modifier ?: Modifier).fillMaxWidth(1f).height(heightDp(96.8)).clickable { onClick() }) {
        AsyncImage(
            model = game.assets?.selection ?: game.image,
            contentDescription = game.name,
            modifier = Modifier.fillMaxSize(1f),
            placeholder = painterResource(R.drawable.game_bg),
            error = painterResource(R.drawable.game_bg),
            contentScale = ContentScale.FillWidth,
        )
        AsyncImage(
            model = game.titleImage,
            contentDescription = null,
            modifier = Modifier.width(widthDp(127)).height(heightDp(68)).align(Alignment.BottomStart),
            contentScale = ContentScale.FillBounds,
        )
    }
}
