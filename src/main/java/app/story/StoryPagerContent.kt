/*
 * Builds one page of the story pager. StoryPager gets a story count and position flags derived
 * from the shared screen state and the pager state, and its content slot draws each story through
 * StoryContentRenderer. Navigation callbacks from the pager go to onStep and onBack, always with
 * this page's index except step, which forwards the value it receives. In tournament mode, a start
 * button is drawn over the bottom of the page.
 */
package app.story

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.mapper.StoryPager
import app.ui.shared.getString3
import app.ui.shared.labeledButton
import dimens.scaledHeight
import dimens.scaledWidth
import story.screen.StoryScreenState
import ui.ColorPalette

class StoryPagerContent(
    private val page: Int,
    private val state: StoryScreenState,
    private val pager: PagerState,
    private val onStep: (Int) -> Unit,
    private val onBack: (Int) -> Unit,
    private val isFullScreen: State<Boolean>,
    private val navigationEntry: MutableState<Boolean>,
    private val storyScreenMode: State<String>,
) {
    @Composable
    operator fun PagerScope.invoke(pageOffset: Int) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            StoryPager(
                prefetchImage = null,
                page = pageOffset,
                storyCount = state.indexContentMap[page]?.stories?.size ?: 0,
                currentStory = state.currentStoryIndex,
                scrolling = pager.isScrollInProgress,
                isCurrentPage = pageOffset == pager.currentPage,
                isLastPage = page == state.idToIndex.size - 1,
                nav = navigationEntry.value,
                subVerticalAlignment = Alignment.TopCenter,
                step = { onStep(it) },
                onBack = {
                    onBack(page)
                },
                centerCard = {
                    if (!isFullScreen.value) onStep(page)
                },
                onClose = {
                    onBack(page)
                },
                content = { storyIndex, centered ->
                    with(
                        StoryContentRenderer(
                            state = state,
                            page = page,
                            isFullScreen = navigationEntry,
                            storyScreenMode = storyScreenMode,
                            onNextClick = onBack
                        )
                    ) {
                        // A new renderer is built on each content call and invoked with the column
                        // receiver; tapping its image toggles navigationEntry, which also feeds
                        // the nav flag above.
                        invoke(storyIndex, centered)
                    }
                }
            )

            // The derived state object is remembered, so recompositions of this page reuse it
            // instead of creating a new one.
            val screenMode = remember { derivedStateOf { state.screenMode } }

            if (screenMode.value == "TOURNAMENT") {
                // The button is centered at the bottom, lifted by 120 scaled units and inset 16
                // scaled units on each side; a click steps with the state's current story index
                // rather than the page index.
                labeledButton(
                    text = getString3(app.challenge.R.string.start),
                    textColor = ColorPalette.tournamentAccent,
                    modifier = Modifier
                        .height(40.scaledHeight)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .offset(y = (-120).scaledHeight)
                        .padding(horizontal = 16.scaledWidth),
                    onClick = {
                        onStep(state.currentStoryIndex)
                    }
                )
            }
        }
    }
}
