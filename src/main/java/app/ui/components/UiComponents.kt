/*
 * The spotlight card of the friends screen: a player the app puts in the spotlight, with their
 * name, whether they are online and what they won in total; a tap goes to onClick. Called in the
 * decompiled form, with the composer and its change bits.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData

object UiComponents {
    @Composable
    fun SpotlightCard(data: SpotlightData, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) {
        Column(modifier = (modifier ?: Modifier).clickable(onClick = onClick).padding(8.dp)) {
            Text(text = data.user.name ?: data.user.username)
            Text(text = if (data.online) "online" else "offline")
            Text(text = "${data.totalWinnings}")
        }
    }
}
