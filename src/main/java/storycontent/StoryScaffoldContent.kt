/*
 * The story screen's body (kind 3, the scaffold content of BaseValueDecoder.StoryPager): a pager
 * of the story groups, on the group the state shows, each page the first commit's
 * app.story.StoryPagerContent (its progress, the story through StoryContentRenderer, the
 * tournament's start button). A page's step goes to that story of the group (IntEvent, past the
 * last one to the next group); its next-group click opens the next group (StoryEvent, tracked as
 * app_story_next_btn_clicked), after the last one closing the screen. Over the pager, the current
 * story's call to action (OnStoryAction: its game or tournament) and a back button that sends
 * OnBackClick to the screen's onUserEvents.
 */
package storycontent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.base.TrackEvent
import app.base.UserEvents
import app.story.StoryPagerContent
import com.fenvetra.battlebucks.R
import story.screen.IntEvent
import story.screen.OnStoryAction
import story.screen.StoryEvent
import story.screen.StoryScreenEvent
import story.screen.StoryScreenState
import y0.m

class StoryScaffoldContent(
    private val state: StoryScreenState,
    private val onEvent: Function1<*, *>,
    private val onUserEvent: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function3<Any?, m, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: m, changed: Int) {
        val contentPadding = padding as? androidx.compose.foundation.layout.PaddingValues
        val send = onEvent as (StoryScreenEvent) -> Any?
        val userEvent = onUserEvent as (Any) -> Any?
        val story = state.indexContentMap[state.currentPageIndex]?.stories?.getOrNull(state.currentStoryIndex)?.storyData
        // The screen's mode is the current story's content type (TOURNAMENT shows the start button).
        val storyScreenMode = remember { mutableStateOf("") }
        storyScreenMode.value = story?.contentType ?: ""
        val navigationEntry = remember { mutableStateOf(false) }
        val pager = rememberPagerState(state.currentPageIndex) { state.totalGroups }
        LaunchedEffect(state.currentPageIndex) { pager.scrollToPage(state.currentPageIndex) }
        val onStep: (Int) -> Unit = { send(IntEvent(it)) }
        val onNextGroup: (Int) -> Unit = { page ->
            userEvent(TrackEvent("app_story_next_btn_clicked", mapOf("story_id" to (story?.id ?: ""))))
            val next = page + 1
            send(StoryEvent(if (next < state.indexContentMap.size) next else 0, false, next == state.indexContentMap.size))
        }
        Box(if (contentPadding != null) Modifier.fillMaxSize().padding(contentPadding) else Modifier.fillMaxSize()) {
            HorizontalPager(pager) { page ->
                with(StoryPagerContent(page, state, pager, onStep, onNextGroup, navigationEntry, navigationEntry, storyScreenMode)) {
                    invoke(page)
                }
            }
            val cta = story?.ctaTitle
            if (story?.contentId != null && cta != null) {
                TextButton(onClick = { send(OnStoryAction(story.contentType, story.contentId)) }) { Text(text = cta) }
            }
            TextButton(onClick = { userEvent(UserEvents.OnBackClick) }) {
                Text(text = stringResource(R.string.back))
            }
        }
    }
}
