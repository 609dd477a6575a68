/*
 * Composable content chosen by an integer kind. Kind 0 shows the no-history message in monospaced
 * text at 30% opacity, and any other kind draws an empty horizontal spacer whose width scales with
 * the device screen width. The companion holds one shared instance for each case.
 */
package app.ui3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.privacy.getString3
import app.util3.AppUtilsKt
import com.fenvetra.battlebucks.R
import ui.ColorPalette
import ui.Typography

private class ScreenContentLambda(private val kind: Int) : TestAdsContent {

    @Composable
    override operator fun invoke() {
        // Any kind other than 0 takes the spacer branch; for example, 1080 px at density 2.75 is
        // 392.7 dp, so the spacer is about 0.999 dp wide.
        when (kind) {
            0 -> {
                Text(
                    text = getString3(R.string.no_history),
                    style = Typography.monoMedium().copy(color = ColorPalette.W.copy(alpha = 0.3f))
                )
            }

            else -> {
                // 1dp scaled by the screen width in dp relative to 393.02
                Spacer(
                    modifier = Modifier.width(
                        (1 * (AppUtilsKt.appContext.resources.displayMetrics.widthPixels /
                                AppUtilsKt.appContext.resources.displayMetrics.density) / 393.01999).dp
                    )
                )
            }
        }
    }

    companion object {
        val contentLambda: ScreenContentLambda = ScreenContentLambda(0)
        val previewLambda: ScreenContentLambda = ScreenContentLambda(1)
    }
}
