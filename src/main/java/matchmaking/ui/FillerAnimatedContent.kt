/*
 * Supplies AnimatedVisibility content that fills all available space with the palette background
 * colour; the matchmaking overlay shows it while the status is Preparing.
 */
package matchmaking.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.ColorPalette

internal val FillerAnimatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(ColorPalette.background)
    )
}
