/*
 * Loading-state slot for a Coil subcompose image; it always renders ImagePlaceholderSlots.content.
 */
package app.battle.challenge

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

val ImagePlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    ImagePlaceholderSlots.content()
}
