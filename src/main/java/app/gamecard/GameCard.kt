/*
 * One game mode of the friends challenge screen's random-player list (BattleScaffoldContent
 * index 1): its name, length and entry fee, and what winning pays, tappable as a whole.
 */
package app.gamecard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import y0.m

fun GameCard(
    modifier: K0.r_2?, name: String, duration: String, icon: String?, entryCost: Int, reward: Int, bonus: Int,
    onClick: () -> Unit, composer: m, changed: Int,
) {
    Column(modifier = ((modifier ?: Modifier) as Modifier).fillMaxWidth().clickable { onClick() }) {
        if (icon != null) coil.compose.AsyncImage(icon, name, Modifier)
        Text(text = name)
        Text(text = "$duration · Entry $entryCost")
        Text(text = "Win $reward coins" + if (bonus > 0) " + $bonus gems" else "")
    }
}
