/*
 * Stand-in for coil-compose 2 (coil.compose), headless: AsyncImage and SubcomposeAsyncImage emit
 * an image node with their content description; nothing is fetched, decoded or drawn, so a
 * SubcomposeAsyncImage stays in its loading state and shows its loading slot.
 */
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.emitNode

/** The painter of an image request and the states its load goes through. */
abstract class AsyncImagePainter : Painter() {
    sealed class State {
        abstract val painter: Painter?

        object Empty : State() {
            override val painter: Painter? get() = null
        }

        data class Loading(override val painter: Painter?) : State()
        data class Success(override val painter: Painter, val result: Any?) : State()
        data class Error(override val painter: Painter?, val result: Any?) : State()
    }
}

/** The scope of SubcomposeAsyncImage's slots. */
interface SubcomposeAsyncImageScope {
    val painter: AsyncImagePainter?
    val contentDescription: String?
    val alignment: Alignment
    val contentScale: ContentScale
}

/**
 * No state callback is ever called here; coil-compose calls them as the load changes state.
 */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) = emitNode("Image", modifier, setup = { it.description = contentDescription })

@Composable
fun SubcomposeAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    loading: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = null,
    success: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)? = null,
    error: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    val scope = object : SubcomposeAsyncImageScope {
        // Null in this stub; coil-compose's scope always holds the request's AsyncImagePainter.
        override val painter: AsyncImagePainter? get() = null
        override val contentDescription: String? get() = contentDescription
        override val alignment: Alignment get() = alignment
        override val contentScale: ContentScale get() = contentScale
    }
    emitNode("Image", modifier, setup = { it.description = contentDescription }) {
        // Only the loading slot runs; without one the node stays empty, where coil-compose draws
        // the painter.
        loading?.invoke(scope, AsyncImagePainter.State.Loading(null))
    }
}
