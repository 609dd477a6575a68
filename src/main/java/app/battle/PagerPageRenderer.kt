/*
 * Renders one pager page or grid cell by index, with a kind set at construction choosing among
 * three layouts. The untyped state, payload and extra fields are cast to match that kind, so the
 * constructor must be given matching types. Kind 0 shows an avatar picker for every index except
 * 1, which shows a placeholder page. Kind 1 shows a tournament card whose width is proportional to
 * the screen. Kind 2 shows tournament details that grow, brighten and draw on top when their index
 * is the pager's current page.
 */
package app.battle

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.avatar.AvatarPickerPage
import app.avatar.AvatarPlaceholderPage
import app.core.AppContextHolder
import app.listing.GridSection
import app.model.TournamentModel
import app.tournament.TournamentCard
import app.ui.details.TournamentDetails
import com.fenvetra.battlebucks.data.dto.response_body.AvatarModel

// Page and grid item content; kind 0 renders avatar pages, kind 1 tournament grid cards,
// kind 2 tournament pages scaled and faded by their distance from the current page.
class PagerPageRenderer {
    private val kind: Int
    private val state: Any?
    private val onItemClick: (Any?) -> Unit
    private val payload: Any?
    private val extra: Any?

    constructor(
        pagerState: PagerState,
        onItemClick: (Any?) -> Unit,
        onDetailsClick: (Any?) -> Unit,
        pages: State<List<TournamentModel>>
    ) {
        // This four-argument constructor always builds kind 2: payload holds the details callback
        // and extra holds the observed page list.
        kind = 2
        state = pagerState
        this.onItemClick = onItemClick
        payload = onDetailsClick
        extra = pages
    }

    /**
     * The generic constructor stores items in payload. For kind 1, state must be a GridSection and
     * extra the value-change callback; for kind 0, state must be a PagerState and extra an
     * optional AvatarModel.
     */
    constructor(state: Any?, items: List<*>, onItemClick: (Any?) -> Unit, extra: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        payload = items
        this.onItemClick = onItemClick
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                when (index) {
                    0 -> AvatarPickerPage(state as PagerState, payload as List<*>, onItemClick, extra as AvatarModel?)
                    1 -> AvatarPlaceholderPage()
                    else -> AvatarPickerPage(state as PagerState, payload as List<*>, onItemClick, extra as AvatarModel?)
                }
            }
            1 -> {
                (state as GridSection).id.toString()
                val screenWidth = AppContextHolder.appContext.resources.displayMetrics.widthPixels.toFloat()
                val density = AppContextHolder.appContext.resources.displayMetrics.density
                // The width in dp is 159.8 times the screen width in dp, divided by 393.01999. For
                // example, 1080 px at density 2.75 is 392.7 dp, which gives a card about 159.7 dp
                // wide.
                val modifier = Modifier.width((159.8 * (screenWidth / density) / 393.01999).toFloat().dp)
                val items = payload as List<TournamentModel>
                val item = items[index]
                val onValueChange = extra as (Any?) -> Unit
                TournamentCard(
                    modifier = modifier,
                    tournament = item,
                    onSelect = { value ->
                        onItemClick(items[index])
                        onValueChange(value)
                    },
                    onOpen = { onItemClick(items[index]) },
                    onShare = { onItemClick(items[index]) }
                )
            }
            else -> {
                val pages = extra as State<List<TournamentModel>>
                // Reading pages.value during composition subscribes to the list, so a changed list
                // recomposes this page; index must be within the list's bounds.
                val item = pages.value[index]
                val isCurrent = index == (state as PagerState).currentPage
                // Only the current page animates toward full size and opacity, while neighbours
                // settle at 0.8 scale and 0.5 alpha. The string resources serve only as animation
                // labels.
                val scale = animateFloatAsState(if (isCurrent) 1.0f else 0.8f, label = stringResource(2131821652))
                val alpha = animateFloatAsState(if (!isCurrent) 0.5f else 1.0f, label = stringResource(2131820595))
                val highlight: Modifier.() -> Modifier = { zIndex(1f) }
                var modifier: Modifier = Modifier
                if (isCurrent) {
                    // Raising the current page's z-index draws it above any overlapping
                    // neighbours.
                    modifier = modifier.highlight()
                }
                val onDetailsClick = payload as (Any?) -> Unit
                TournamentDetails(
                    modifier.graphicsLayer {
                        scaleX = scale.value
                        scaleY = scale.value
                        this.alpha = alpha.value
                    },
                    item,
                    item.assets?.desktop,
                    { onItemClick(item) },
                    null,
                    item.name,
                    {
                        // The details action calls onDetailsClick before onItemClick, passing both
                        // the same item.
                        onDetailsClick(item)
                        onItemClick(item)
                    }
                )
            }
        }
    }
}
