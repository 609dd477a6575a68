/*
 * A game of the games grid: its name and description; a tap goes to onClick.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.GameModel

@Composable
fun GameItem(game: GameModel, modifier: Modifier?, onClick: () -> Unit) {
    Column(modifier = (modifier ?: Modifier).clickable(onClick = onClick).padding(8.dp)) {
        Text(text = game.name)
        Text(text = game.description)
    }
}
