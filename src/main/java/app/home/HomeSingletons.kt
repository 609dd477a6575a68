/*
 * The home page's fixed composable parts. content is the daily reward button's icon
 * (app.battle.challenge.IconLambda kind 1, inside HomeScreenKt.FadingContainer): the reward icon,
 * and a dot that wears the container's fading modifier, so it shows while a reward waits unclaimed.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetra.battlebucks.R
import ui.ColorPalette

object HomeSingletons {
    @JvmField
    val content = G0.s_2(-1046241590, { modifier: Modifier ->
        Box {
            Image(painterResource(R.drawable.ic_daily_reward), stringResource(R.string.daily_reward))
            Box(modifier.align(Alignment.TopEnd).size(8.dp).background(ColorPalette.accent, CircleShape))
        }
    }, false)
}
