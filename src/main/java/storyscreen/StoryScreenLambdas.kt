/*
 * The story screen's pieces that the decoder base's story composables store and start: their
 * restarts (a recomposition calls StoryPager, kinds 0 and 1, or StoryImageContent again with the
 * arguments it had) and the effect that loads the stories from the tapped group on (OnStartUp).
 */
package storyscreen

import app.core2.BaseValueDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.screen.OnStartUp
import story.screen.StoryPage
import story.screen.StoryScreenState
import story.screen.StoryScreenViewModel
import y0.m

class StoryScreenRestart(
    private val state: StoryScreenState,
    private val onEvent: Function1<*, *>,
    private val onUserEvent: Function1<*, *>,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) =
        BaseValueDecoder.StoryPager(state, onEvent, onUserEvent, composer, y0.d_2.P(changed or 1))
}

class StoryMediaRestart(
    private val modifier: K0.r_2?,
    private val group: StoryPage?,
    private val index: Int,
    private val isPlaying: Boolean,
    private val onClick: Function0<*>?,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) =
        BaseValueDecoder.StoryImageContent(modifier, group, index, isPlaying, onClick, composer, y0.d_2.P(changed or 1))
}

class LoadStoriesEffect(
    private val viewModel: StoryScreenViewModel?,
    private val groupId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel?.onEvent(OnStartUp(groupId))
        return Unit
    }
}
