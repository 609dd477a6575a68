/*
 * Draws a result screen as two stacked layers: a full-screen backdrop with a gradient band along
 * the bottom, and a centred column with a score chip, header, optional badge banner, rewards and
 * actions. Everything is driven by the caller-owned visible state. While it is false, the chip is
 * larger, a tall spacer holds the column's lower content down, and in badge-reward mode a badge
 * overlay plays. The overlay's onFinish sets visible to true, which slides the background content
 * and the header, rewards and action sections into view. The class keeps its inputs as fields and
 * renders through invoke, so callers use an instance like a composable function.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import badge.BadgeRewardBanner
import badge.BadgeRewardOverlay
import dimens.doubleToFloatDp
import dimens.doubleToSp
import dimens.doubleWidthScale
import dimens.intToFloatDp
import dimens.intToSp
import dimens.intWidthScale
import playmode.PlayMode
import resultstate.BadgeRewardMode
import resultstate.ResultUiState
import status.ResultStatus
import theme.AppFontFamily
import theme.CardBackground
import theme.ScoreTextColor
import theme.ScreenBackground

/**
 * visible, score and selection are states owned by the caller. A write here, such as setting
 * visible, reaches the caller, and changes made elsewhere recompose this content.
 */
class WinnerResultContent(
    val items: List<Color>,
    val badgeIndex: Int?,
    val playMode: PlayMode,
    val visible: MutableState<Boolean>,
    val result: ResultUiState,
    val score: MutableIntState,
    val selection: MutableIntState,
    val onAction: (Int) -> Unit,
    val onClose: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only this backdrop layer takes the status bar inset; the column below handles the
        // navigation bar inset on its own.
        Box(
            Modifier
                .fillMaxSize()
                .background(ScreenBackground, RectangleShape)
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            // The gradient's startY and endY are in pixels inside this band, so the band shows
            // only the part of the gradient within its own height. Above y = 100 the first colour
            // is held flat.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(intToFloatDp(391))
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(colors = items, startY = 100f, endY = 2000f))
            ) {
                // The slide offset lambda returns the full height, so the content starts one whole
                // height below its place and rises into it over 1000 ms.
                AnimatedVisibility(
                    visible = visible.value,
                    enter = slideInVertically(tween(1000)) { it },
                    exit = fadeOut(tween(1000)),
                ) {
                    with(AnimatedVisibilityContent()) { invoke() }
                }
            }

            // Badge reward overlay, shown until the result content becomes visible
            if (badgeIndex != null && playMode == BadgeRewardMode && !visible.value) {
                // This onFinish is the only place in this code that sets visible to true. Once
                // that happens the surrounding condition turns false and the overlay leaves
                // composition.
                BadgeRewardOverlay(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .height(intToFloatDp(450))
                        .offset(x = intWidthScale(15), y = -intToFloatDp(130)),
                    onStart = {},
                    onFinish = { visible.value = true },
                )
            }
        }

        // The column comes after the Box rather than inside it, so it is drawn over the backdrop
        // in the caller's layout.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(bottom = doubleToFloatDp(29.47)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The top gap is 93 scaled dp before the reveal and 45 after, so the chip moves up
            // when the result appears.
            Spacer(Modifier.height(intToFloatDp(if (visible.value) 45 else 93)))

            if (result.status == ResultStatus.Success) {
                // The chip appears only for a Success status with endResult "winner". A null
                // resultObject gives null here, which hides the chip.
                if (result.resultObject?.endResult == "winner") {
                    Box(
                        Modifier
                            .background(ScreenBackground, RectangleShape)
                            .padding(start = 10.dp, top = 20.dp, end = 10.dp)
                    ) {
                        // IntrinsicSize.Max makes the card just large enough to fit the icon and
                        // score row.
                        Box(
                            modifier = Modifier
                                .width(IntrinsicSize.Max)
                                .height(IntrinsicSize.Max)
                                .background(CardBackground, RoundedCornerShape(doubleWidthScale(16.909)))
                                .padding(horizontal = 11.dp, vertical = 7.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The icon shrinks from 26 to 17 width-scaled units on reveal,
                                // matching the score text's change from 24 sp to 16.45 sp.
                                Image(
                                    painter = painterResource(2131231013),
                                    contentDescription = stringResource(2131820626),
                                    modifier = Modifier.size(intWidthScale(if (visible.value) 17 else 26)),
                                )
                                Spacer(Modifier.width(doubleWidthScale(2.4)))
                                Text(
                                    text = score.intValue.toString(),
                                    style = TextStyle(
                                        color = ScoreTextColor,
                                        fontSize = if (visible.value) doubleToSp(16.45) else intToSp(24),
                                        fontWeight = FontWeight(1000),
                                        fontFamily = AppFontFamily,
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            // While hidden, the animated sections below take no space, so this 337 dp spacer
            // pushes the badge banner down. It is removed in the same recomposition in which those
            // sections start entering.
            if (!visible.value) {
                Spacer(Modifier.height(intToFloatDp(337)))
            }

            AnimatedVisibility(
                visible = visible.value,
                enter = fadeIn(tween(500)) + slideInVertically(tween(1000)) { it },
                exit = fadeOut(tween(1000)),
            ) {
                ResultHeader(playMode, result)
            }

            // The banner depends only on badgeIndex being non-null, not on visible or the play
            // mode. It is lifted 30 scaled dp toward the header.
            badgeIndex?.let {
                BadgeRewardBanner(Modifier.offset(y = -intToFloatDp(30)), it, playMode)
            }

            AnimatedVisibility(
                visible = visible.value,
                enter = slideInVertically(tween(1000)) { it },
                exit = fadeOut(tween(1000)),
            ) {
                ResultRewards(result)
            }

            AnimatedVisibility(
                visible = visible.value,
                enter = slideInVertically(tween(1000)) { it },
                exit = fadeOut(tween(1000)),
            ) {
                // The caller's selection state and both callbacks are passed straight through, so
                // any choice made in the actions updates state the caller owns.
                ResultActions(playMode, result, selection, onAction, onClose)
            }
        }
    }
}
