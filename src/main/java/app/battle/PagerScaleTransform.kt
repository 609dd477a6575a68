/*
 * Draws one avatar image in a pager, sized and faded by how far the page is from the pager's
 * current scroll position. The distance combines currentPage with currentPageOffsetFraction, so it
 * changes continuously during a swipe, and it is clamped to 0..1 before interpolating. The image
 * is loaded through Coil with SVG decoding and a crossfade.
 */
package app.battle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import app.theme.AppColors
import app.ui.shapes.AvatarShape
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.fenvetra.battlebucks.data.dto.response_body.AvatarModel
import kotlin.math.absoluteValue

// Avatar pager page whose size and alpha follow its distance from the current page.
class PagerScaleTransform(
    private val pagerState: PagerState,
    private val minScale: Float,
    private val maxScale: Float,
    private val avatars: List<AvatarModel>
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        val offset = (pagerState.currentPage - page).toFloat()
        val distance = (pagerState.currentPageOffsetFraction + offset).absoluteValue
        // At distance 0 the size is maxScale, and at distance 1 or more it is minScale, in dp.
        // With currentPage 2, offset fraction 0.3 and page 3, the distance is |0.3 - 1| = 0.7, so
        // with 60 and 100 the size is 72 dp and the alpha 0.65.
        val size = lerp(maxScale, minScale, distance.coerceIn(0.0f, 1.0f))
        val alpha = lerp(1.0f, 0.5f, distance.coerceIn(0.0f, 1.0f))
        // Because scale comes after clip, the image is drawn 1.4 times larger but is still cut to
        // the avatar shape at the measured size, and the alpha fades the whole stack.
        val modifier = Modifier.size(size.dp)
            .graphicsLayer { this.alpha = alpha }
            .clip(AvatarShape(3))
            .background(AppColors.avatarBackground, RectangleShape)
            .scale(1.4f, 1.4f)
        // A page beyond the avatar list yields null data rather than an index exception, and one
        // drawable serves as both the placeholder and the error image.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(avatars.getOrNull(page)?.assetUrl)
            .decoderFactory(SvgDecoder.Factory())
            .crossfade(true)
            .placeholder(2131231563)
            .error(2131231563)
            .build()
        AsyncImage(
            model = request,
            contentDescription = stringResource(2131821590),
            modifier = modifier,
            contentScale = ContentScale.FillBounds
        )
    }
}
