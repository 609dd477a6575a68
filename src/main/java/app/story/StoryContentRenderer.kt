/*
 * Draws one story page by layering three things in a centered box: the image content, two gradient
 * bars over it, and a header row with the group's (tournament's) title and a button. The page index picks the
 * payload from the state's content map, and that payload feeds both the image and the title. The
 * pageOffset flag goes to the image as its full-screen setting and also hides the header row when
 * true. Tapping the image flips the shared isFullScreen flag, and the header button reports the
 * page index to onNextClick.
 */
package app.story

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core2.StoryImageContent
import dimens.scaledHeight
import dimens.scaledWidth
import story.screen.StoryScreenState
import theme.AppTypography
import ui.ColorPalette

class StoryContentRenderer(
    private val state: StoryScreenState,
    private val page: Int,
    private val isFullScreen: MutableState<Boolean>,
    private val storyScreenMode: State<String>,
    private val onNextClick: (Int) -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke(storyIndex: Int, pageOffset: Boolean) {
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The lookup by page can yield null; the payload is passed to the image as it is, and
            // the title below falls back to an empty string in that case.
            val payload = state.indexContentMap[page]
            // The toggle reads the current MutableState value and writes its negation, so each tap
            // alternates the flag and recomposes every reader of it.
            StoryImageContent(
                prefetchedUrl = null,
                payload = payload,
                currentStoryIndex = state.currentStoryIndex,
                isFullScreen = pageOffset,
                onFullscreenToggle = { isFullScreen.value = !isFullScreen.value }
            )

            // The column spans the width; each bar asks for 30% of the available height, so the
            // top bar covers the top 30% of the page.
            Column(Modifier.fillMaxWidth()) {
                // Top-header gradient bar
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.3f)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    ColorPalette.storyOverlay.copy(alpha = 0.8f),
                                    Color.Transparent
                                )
                            )
                        )
                )

                // Weight 1 gives the spacer all height left after the fixed-fraction bars; with
                // both bars at 30%, the spacer fills the middle 40% and pushes the bottom bar to
                // the lower edge.
                Spacer(Modifier.weight(1f))

                // Bottom gradient shown only in tournament mode
                if (storyScreenMode.value == "TOURNAMENT") {
                    // The gradient runs from transparent at its top to the tournament accent at
                    // 70% opacity at the bottom, fading the image into the accent colour.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.3f)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color.Transparent,
                                        ColorPalette.tournamentAccent.copy(alpha = 0.7f)
                                    )
                                )
                            ),
                        contentAlignment = Alignment.TopCenter
                    ) {
                    }
                }
            }

            // The header shows only when pageOffset is false, the same value the image received as
            // its full-screen setting, so it disappears in full-screen display.
            if (!pageOffset) {
                // The header is aligned to the top center of the outer box and inset 16 dp
                // sideways and 60 scaled units vertically; RoundedCornerShape(10) rounds each
                // corner by 10 percent of the shape's size.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 60.scaledHeight)
                        .clip(RoundedCornerShape(10))
                        .align(Alignment.TopCenter),
                    contentAlignment = Alignment.Center
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Row(
                            modifier = Modifier.wrapContentWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(Modifier.width(8.scaledWidth))
                            // A missing payload or a missing tournament gives an empty title
                            // instead of failing.
                            val title = state.indexContentMap[page]?.group?.name ?: ""
                            Text(
                                text = title,
                                style = AppTypography.titleStyle()
                            )
                        }

                        // The weighted spacer takes the free width in the row, pushing the title
                        // to the start and the icon button to the far end.
                        Spacer(Modifier.weight(1f))

                        // The click passes this renderer's page index, not the story index, to
                        // onNextClick.
                        IconButton(
                            onClick = { onNextClick(page) }
                        ) {
                            Box(Modifier.size(1.dp))
                            Box(Modifier.padding(8.dp))
                        }
                    }
                }
            }
        }
    }
}
