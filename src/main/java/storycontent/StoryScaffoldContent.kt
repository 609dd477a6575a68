/*
 * The story screen's body (kind 3, the scaffold content of BaseValueDecoder.StoryPager): the
 * current story of the current group, as an image or a video (a tap on it moves to the next story,
 * IntEvent, past the last one to the next group), the story's call to action (OnStoryAction: its
 * game or tournament) and a back button that sends OnBackClick to the screen's onUserEvents.
 */
package storycontent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.base.UserEvents
import app.core2.BaseValueDecoder
import com.fenvetra.battlebucks.R
import story.screen.IntEvent
import story.screen.OnStoryAction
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
        val story = state.indexContentMap[state.currentPageIndex]?.stories?.getOrNull(state.currentStoryIndex)?.storyData
        Box(if (contentPadding != null) Modifier.fillMaxSize().padding(contentPadding) else Modifier.fillMaxSize()) {
            BaseValueDecoder.StoryImageContent(
                Modifier.fillMaxSize(),
                state.indexContentMap[state.currentPageIndex],
                state.currentStoryIndex,
                true,
                { send(IntEvent(state.currentStoryIndex + 1)) },
                composer,
                0
            )
            val cta = story?.ctaTitle
            if (story?.contentId != null && cta != null) {
                TextButton(onClick = { send(OnStoryAction(story.contentType, story.contentId)) }) { Text(text = cta) }
            }
            TextButton(onClick = { (onUserEvent as (UserEvents) -> Any?).invoke(UserEvents.OnBackClick) }) {
                Text(text = stringResource(R.string.back))
            }
        }
    }
}
