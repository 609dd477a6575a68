/*
 * Composable banner that shows an icon and a string resource through IconWithText, with end
 * padding that grows with the device's width in dp.
 */
package app.countdown

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.appContext
import components.IconWithText

internal object BannerContentLambda {
    @Composable
    operator fun invoke(
        label: String,
    ) {
        val icon = painterResource(2131231409)

        val screenWidth = appContext.resources.displayMetrics.widthPixels.toFloat()
        val density = appContext.resources.displayMetrics.density
        // End padding scaled by the screen width in dp
        val calculatedDp = (4 * (screenWidth / density) / 393.01999).toFloat()

        IconWithText(
            icon = icon,
            text = stringResource(2131820748),
            modifier = Modifier
                .padding(end = calculatedDp.dp)
        )
    }
}
