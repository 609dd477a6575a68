/*
 * The story page's media under the name the story renderer calls (app.story.StoryContentRenderer):
 * the payload's story at currentStoryIndex, drawn by BaseValueDecoder.StoryImageContent (an image,
 * or a video that plays while the page shows); a tap on it toggles full screen.
 */
package app.core2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import story.screen.StoryPage

@Composable
@Suppress("UNUSED_PARAMETER")
fun StoryImageContent(
    prefetchedUrl: String?,
    payload: StoryPage?,
    currentStoryIndex: Int,
    isFullScreen: Boolean,
    onFullscreenToggle: () -> Unit,
) = BaseValueDecoder.StoryImageContent(K0.o_2.a, payload, currentStoryIndex, true, onFullscreenToggle, currentComposer, 0)
