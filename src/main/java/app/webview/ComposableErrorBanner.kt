/*
 * Composable lambda that draws one drawable resource as an Image, its content description fetched
 * through e_2.J with the current composer.
 */
package app.webview

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import app.privacy.e_2

val ComposableErrorBanner: @Composable (String) -> Unit = {
    Image(
        painter = painterResource(0x7f080125),
        contentDescription = e_2.J(currentComposer, 0x7f110052),
    )
}
