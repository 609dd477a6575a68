/*
 * Fixed pieces of the battle screens that take no arguments of their own: the coin shown inline
 * in the entry-fee message, and the banner of the challenge header's division.
 */
package app.shared

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenvetra.battlebucks.R

object BattleComposables {
    /** The inline coin of the entry-fee text; the argument is the inline content's id. */
    val coinIcon: @Composable (String) -> Unit = { Image(painterResource(R.drawable.ic_coin), "coin") }

    /** The division banner the challenge header shows while its banner state is on. */
    val divisionBanner: @Composable AnimatedVisibilityScope.() -> Unit = { Text(text = "DIVISION") }
}
