/*
 * Draws the season stats overlay inside a parent Box as two stacked layers: a bottom-anchored
 * column with trophy and rank values, a round label and a button, and a top column with the
 * stories row and a three-slot bar. Both layers send user actions through onSelect, which receives
 * the action to run instead of having it called directly: onDismiss for the button, or a lambda
 * calling onItemClick with the clicked story's value. The top column has the higher zIndex, so it
 * is drawn over the bottom box wherever they overlap.
 */
package app.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.fenvetra.battlebucks.R
import app.loading.DashboardState
import ui.ColorPalette
import app.ui.Fonts
import ui.Typography
import app.ui.shared.SharedComposables
import app.common.ui.StoriesRow
import app.mapper2.ScreenUtils
import app.util3.intToFloatDp
import app.util3.intWidthScale
import app.util3.dpWidthScale
import app.util3.scaleDoubleToScreen
import app.util3.scaleIntToScreen
import components.IconValueText
import home.HomeScreenState
import java.util.Locale

/**
 * Declared on BoxScope so the bottom layer can use align, which means it must be called from
 * inside a Box; it emits two sibling layers into that Box rather than a single root.
 */
@Composable
fun BoxScope.SeasonStatsContent(
    state: DashboardState,
    onSelect: (() -> Unit) -> Unit,
    onDismiss: () -> Unit,
    listState: HomeScreenState,
    onItemClick: (String) -> Unit,
    changed: Int
) {
    // Full-size layer at zIndex 1, aligned to the bottom center of the parent Box.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .zIndex(1f)
            .align(Alignment.BottomCenter)
    ) {
        // Bottom arrangement stacks the stats row, round label and button against the lower edge,
        // above the scaled bottom padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(bottom = intToFloatDp(70)),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Strings are resolved here because stringResource is composable and cannot be called
            // inside the derivedStateOf lambda below.
            val regularRoundTitle = stringResource(id = R.string.txt_toobr_regular_round)
            val regularRoundInfo = stringResource(id = R.string.txt_toobr_regular_round_info)
            val superRoundTitle = stringResource(id = R.string.txt_top_super_round)
            val superRoundInfo = stringResource(id = R.string.txt_top_super_round_info)
            // Keyed on the season id and the state: a new id or state builds a new derived state,
            // while the same ones reuse the existing one across recompositions, so the strings
            // captured above are the ones from when it was built.
            val roundLabel by remember(state.seasonInfo?.id, state) {
                derivedStateOf {
                    seasonRoundLabel(
                        state,
                        regularRoundTitle,
                        regularRoundInfo,
                        superRoundTitle,
                        superRoundInfo
                    )
                }
            }
            Spacer(modifier = Modifier.width(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When seasonStats is null the row still shows, with 0 trophies and rank "#0".
                val stats = state.seasonStats
                IconValueText(
                    null,
                    (stats?.trophies ?: 0).toString(),
                    2131231592,
                    Typography.statText.copy(color = ColorPalette.trophyText),
                    null
                )
                Spacer(modifier = Modifier.width(intWidthScale(10)))
                IconValueText(
                    null,
                    "#${stats?.rank ?: 0}",
                    2131231428,
                    Typography.statText.copy(color = ColorPalette.rankText),
                    null
                )
            }
            Text(
                text = roundLabel,
                style = TextStyle(
                    color = ColorPalette.primaryText.copy(alpha = 0.8f),
                    fontSize = scaleIntToScreen(10),
                    fontWeight = FontWeight.Bold,
                    fontFamily = Fonts.primary,
                    lineHeight = scaleDoubleToScreen(13.19)
                )
            )
            Spacer(modifier = Modifier.height(intToFloatDp(16)))
            // The click hands onDismiss to onSelect rather than calling it, so dismissal goes
            // through the same onSelect path as story taps.
            SharedComposables.styledButton(
                modifier = Modifier
                    .height(intToFloatDp(40))
                    .fillMaxWidth(0.55f),
                backgroundColor = ColorPalette.buttonBackground,
                text = stringResource(id = R.string.txt_loading).uppercase(Locale.ROOT),
                textStyle = Typography.buttonText.copy(color = ColorPalette.primaryText),
                rounded = true,
                cornerRadius = 14.dp,
                shadowRadius = 14.dp,
                elevation = 0.dp,
                onClick = { onSelect(onDismiss) }
            )
        }
    }

    // Top layer at zIndex 3, sized to its content and drawn over the bottom layer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .zIndex(3f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(intToFloatDp(100)))
        // Three cases: stories present show the real row; no stories while loading show a
        // non-scrollable placeholder row; no stories and not loading show nothing, so the slot bar
        // sits directly under the spacer.
        if (listState.stories.isNotEmpty()) {
            // Each tap wraps onItemClick in a lambda and passes it to onSelect, matching how the
            // button routes onDismiss.
            StoriesRow(
                stories = listState.stories,
                onItemClick = { story -> onSelect { onItemClick(story) } }
            )
        } else {
            if (listState.isLoading) {
                // Placeholder row shown while the stories are loading
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = intWidthScale(15)),
                    horizontalArrangement = Arrangement.spacedBy(dpWidthScale(10.97)),
                    userScrollEnabled = false
                ) {
                    loadingStoryItems()
                }
            }
        }

        // The leading and trailing slots both receive changed and onSelect; only the leading slot
        // also gets onItemClick and listState.
        ScreenUtils.ThreeSlotLayout(
            null,
            0f,
            0f,
            { StatsLeadingSlot(changed, onSelect, onItemClick, listState) },
            { StatsCenterSlot() },
            { StatsTrailingSlot(changed, onSelect) }
        )
    }
}
