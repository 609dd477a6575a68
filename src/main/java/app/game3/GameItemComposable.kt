/*
 * Composable rows for game lists: each looks up its item by index in an untyped list and reports
 * clicks through a callback whose second argument is null. The DTO row layers two remote images
 * and a tag inside a Box, while the model row hands its item to GameItem. GameItemComposable is
 * the grid item content that picks one of the two.
 */
package app.game3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.GameModel
import app.ui.components.GameItem
import app.util3.intToFloatDp
import app.util3.intWidthScale
import app.util3.toFloatDp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.GameDTO
import com.fenvetra.battlebucks.data.dto.response_body.Genre
import io.sentry.config.c

// List item for a game: selection artwork with the title image and a genre tag on top.
@Composable
fun GameListComposable(
    index: Int,
    data: List<Any?>,
    content: (GameDTO, Any?) -> Unit
) {
    // The list is cast unchecked, so a non-GameDTO element throws ClassCastException here, and an
    // out-of-range index also throws.
    val dto = (data as List<GameDTO>)[index]
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(96.8.toFloatDp().dp)
            .clickable { content(dto, null) }
    ) {
        val context = LocalContext.current
        // Box children draw in order, so this artwork lies beneath the title image and the tag;
        // game_bg is shown both while loading and on failure.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(dto.assets?.selection)
                .crossfade(true)
                .decoderFactory(SvgDecoder.Factory())
                .placeholder(R.drawable.game_bg)
                .error(R.drawable.game_bg)
                .build(),
            contentDescription = stringResource(R.string.app_logo),
            modifier = Modifier.fillMaxSize(1f),
            contentScale = ContentScale.FillWidth
        )
        // Unlike the background, no error drawable is set here, and FillBounds stretches the title
        // to the scaled 127 by 68 box in the bottom-left corner.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(dto.titleImage)
                .crossfade(true)
                .decoderFactory(SvgDecoder.Factory())
                .placeholder(R.drawable.game_bg)
                .build(),
            contentDescription = stringResource(R.string.app_logo),
            modifier = Modifier
                .width(127.intWidthScale())
                .height(68.intToFloatDp())
                .align(Alignment.BottomStart),
            contentScale = ContentScale.FillBounds
        )
        // The genre passed is the fixed value "fun", not one read from dto.
        c(
            Modifier.align(Alignment.TopEnd),
            Genre("fun")
        )
    }
}

@Composable
fun GamesComposable(
    index: Int,
    data: List<Any?>,
    content: (GameModel, Any?) -> Unit
) {
    // The same unchecked cast as above, so every element must be a GameModel.
    val game = (data as List<GameModel>)[index]
    GameItem(
        game,
        null,
        onClick = { content(game, null) },
    )
}

/**
 * The grid's item content over these rows (the class R8 made of them): kind 0 draws the DTO row,
 * any other kind the model row, for the item at the given index.
 */
class GameItemComposable(
    private val kind: Int,
    private val data: List<Any?>,
    private val content: (Any?, Any?) -> Unit,
) : (Any?, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        if (kind == 0) GameListComposable(index, data, content) else GamesComposable(index, data, content)
    }
}
