/*
 * Stand-in for the network image composables under the readable images.* and asyncimages.* names
 * some decompiled files give them: they hand on to the coil-compose stand-in's AsyncImage (nothing
 * is fetched), with the placeholder and error drawables as painters.
 */
package images

import K0.r_2
import androidx.compose.ui.graphics.painter.ResourcePainter
import coil.compose.AsyncImage
import y0.m

object NetworkImages {
    /**
     * Loads url into the box of modifier; placeholderRes shows while loading and errorRes on
     * failure (0 for none). The trailing ints are R8's changed and defaults masks.
     */
    @JvmStatic fun remoteImage(
        modifier: r_2?, placeholderRes: Int, url: String?, contentScale: Any?, tint: Long, circular: Boolean,
        contentDescription: String?, errorRes: Int, composer: m, changed: Int, defaults: Int,
    ) = AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier ?: r_2.Companion,
        placeholder = if (placeholderRes != 0) ResourcePainter(placeholderRes) else null,
        error = if (errorRes != 0) ResourcePainter(errorRes) else null,
        contentScale = contentScale as? g1.k_2 ?: g1.k_2.Fit,
    )
}

/** The same network image under the other readable name (images.RemoteImage.show). */
object RemoteImage {
    @JvmStatic fun show(
        modifier: r_2?, placeholderRes: Int, url: String?, contentScale: Any?, tint: Long, circular: Boolean,
        contentDescription: String?, errorRes: Int, composer: m, changed: Int, defaults: Int,
    ) = NetworkImages.remoteImage(modifier, placeholderRes, url, contentScale, tint, circular, contentDescription, errorRes, composer, changed, defaults)
}
